package app.rewards

import android.content.Intent
import app.lottery.LotteryMainActivity
import app.wifi.launchMain
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 1: the lottery host, opened by its route (nothing in the app opens it). */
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
}
