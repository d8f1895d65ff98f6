package app.rewards

import android.content.Intent
import app.lottery.LotteryMainActivity
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import app.network.scheduler.UpdateScheduler
import com.game.modules.lottery.ui.view.widget.LotteryResultHandler
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import org.junit.Assert.assertEquals
import android.animation.ValueAnimator
import app.ui.animation.AnimationState
import com.mc.cpyr.module_lottery.mvvm.LotteryEventObserver
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_lottery.mvvm.ResetLotteryAction
import com.mc.cpyr.module_lottery.mvvm.ToolsPageHolder
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lottery host, opened by its route (nothing in the app opens it). */
@RunWith(RobolectricTestRunner::class)
class LotteryTest {
    @Test
    fun lotteryHostSetsItsStatusBarThenStopsAtItsHiddenContentRoute() {
        val main = launchMain()
        // no interceptor service is registered here: the route skips interceptors
        ARouter.getInstance().build("/lottery/main").greenChannel().navigation(main)
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(LotteryMainActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(LotteryMainActivity::class.java, intent)
        // its content fragment's route path is a hidden string (""): ARouter refuses it (LotteryMainActivity.kt:28)
        val error = runCatching { controller.setup() }.exceptionOrNull()
        assertTrue(error!!.stackTrace.any { it.className == LotteryMainActivity::class.java.name && it.lineNumber == 28 })
        assertEquals(main.getColor(app.R.color.color_lottery_main), controller.get().window.statusBarColor)
    }

    @Test
    fun spinTurnsToThePrizeOfTheConfigWeightElseWarnsOrErrs() {
        val ctx = RuntimeEnvironment.getApplication()
        val wheel = LotteryView(ctx)
        val spin = LotteryResultHandler(wheel)
        // no spins left: the warning toast (its text is hidden: ""), no turn
        spin(Unit)
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertNull(wheel.picked)

        // spins left: the config's weight picks the prize and the wheel turns to its angle
        wheel.spinsLeft = 1
        wheel.configApplier.config.weight = LotteryType.RED_PACKET.weight
        spin(Unit)
        assertEquals(LotteryType.RED_PACKET, wheel.picked)
        assertEquals(315f, wheel.currentAngle)
        // a weight of no prize turns to gold
        wheel.configApplier.config.weight = 7
        spin(Unit)
        assertEquals(LotteryType.GOLD, wheel.picked)
        assertEquals(270f, wheel.currentAngle)

        // network down: the connection error toast
        UpdateScheduler.enabled = false
        try {
            spin(Unit)
            assertEquals(ctx.getString(app.R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
        } finally {
            UpdateScheduler.enabled = true
        }
    }

    @Test
    fun everyFifthSpinGoesThroughARewardAdBeforeTheAward() {
        val main = launchMain()
        val page = LotteryFragment()
        main.supportFragmentManager.beginTransaction().add(page, null).commitNow()
        page.pickedEntry = LotteryFragment.Entry(LotteryType.RED_PACKET.weight)
        val spins = LotteryEventObserver<AnimationState>(ToolsPageHolder(page))
        val wheel = ValueAnimator()
        fun spin() { spins.onChanged(AnimationState.Started(wheel)); spins.onChanged(AnimationState.Ended(wheel)) }
        // spins 1 to 4: a toast at start and end (texts hidden: ""), then the award of the picked prize
        repeat(4) { spin() }
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertEquals(4, page.showCount)
        assertEquals(List(4) { LotteryType.RED_PACKET.weight to 1 }, page.awardAds)
        // the 5th: the count restarts and the reward ad goes first; the ad stand-in answers REWARD then CLOSE
        // (ordinals 9, 8 of the AdStatus stand-in), and the flow awards on ordinal 6 only, so no award follows
        spin()
        assertEquals(0, page.showCount)
        assertEquals(4, page.awardAds.size)
        // the reset action clears the count and the picked prize
        page.showCount = 3
        ResetLotteryAction(page)(0)
        assertEquals(0, page.showCount)
        assertNull(page.pickedEntry)
    }
}
