/*
 * Calls LotteryFragment's helper listeners directly on a live fragment. At the start of an
 * animation, AnimatorEndListener hides the red-packet icon and clicks the header's action view
 * only when isRewardPending is set. WalletGoldObserver writes an Error state's value into the
 * wallet view.
 */
package app.rewards

import android.animation.ValueAnimator
import android.view.View
import app.ui.animation.AnimationState
import app.wifi.launchMain
import com.mc.cpyr.module_lottery.mvvm.AnimatorEndListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.mc.cpyr.module_lottery.mvvm.WalletGoldObserver
import com.mc.cpyr.module_lottery.mvvm.WalletHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lottery page's coin-flight start and wallet display (nothing creates either; the test does). */
@RunWith(RobolectricTestRunner::class)
class LotteryPageViewsTest {
    @Test
    fun flightStartHidesTheRedPacketAndAWalletErrorShowsItsGold() {
        val page = LotteryFragment()
        // Adding with no container id creates the fragment's view and binding without putting them
        // into the activity's layout.
        launchMain().supportFragmentManager.beginTransaction().add(page, null).commitNow()
        var actions = 0
        page.binding.header.actionView.setOnClickListener { actions++ }
        val flight = AnimatorEndListener(page)
        flight.onAnimationStart(ValueAnimator())
        assertEquals(View.INVISIBLE, page.binding.redPacketIcon.visibility)
        // No click yet, because isRewardPending is still false.
        assertEquals(0, actions)
        page.isRewardPending = true
        flight.onAnimationStart(ValueAnimator())
        assertEquals(1, actions)
        val wallet = WalletGoldObserver<AnimationState>(WalletHolder(page))
        wallet.onChanged(AnimationState.Error("12.5"))
        assertEquals("12.5", page.binding.walletView.text.toString())
        wallet.onChanged(AnimationState.Error("x"))
        // The text "x" is not a number, so the wallet shows 0.0.
        assertEquals("0.0", page.binding.walletView.text.toString())
    }
}
