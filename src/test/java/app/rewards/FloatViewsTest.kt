package app.rewards

import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import app.core.module.wifi.config.FloatConfig
import app.databinding.wifi.FloatGoldBinding
import app.databinding.wifi.LotteryBinding
import app.databinding.wifi.LotteryWheelBinding
import app.wifi.launchMain
import com.vellafen.module.wifi.widget.FloatGoldView
import com.vellafen.module.wifi.widget.FloatLotteryView
import com.vellafen.module.wifi.widget.FloatLotteryWheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The floating reward views (no caller in the app; the test adds them to the main screen as a layout would). */
@RunWith(RobolectricTestRunner::class)
class FloatViewsTest {
    @Test
    fun goldCountsDownAndLotteryViewsSpinAndBind() {
        val main = launchMain()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        val gold = FloatGoldView(main).apply { index = 3 }
        val lottery = FloatLotteryView(main)
        val wheel = FloatLotteryWheelView(main)
        content.addView(gold)
        content.addView(lottery)
        content.addView(wheel)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // the gold view's entry is stored once; its 10-minute countdown runs in red, its time text's pattern is hidden
        // (FloatCountdownView.kt:47), so the text stays empty
        assertTrue(gold.binding is FloatGoldBinding)
        assertEquals(1, FloatConfig.instance.floatData().entityList.count { it.category == 3 })
        val countdown = gold.binding.countdownView
        assertNotNull(countdown.disposable)
        assertEquals(Color.parseColor("#FFE53935"), countdown.currentTextColor)
        assertEquals("", countdown.text.toString())
        // the coin jumps, the lottery image spins (from -10 / -90), the wheel binds its layout
        assertNotEquals(0f, gold.translationY)
        assertTrue(lottery.binding is LotteryBinding)
        assertNotEquals(0f, lottery.binding.iconView.rotation)
        assertTrue(wheel.binding is LotteryWheelBinding)

        // taken off the screen, the gold view stops its countdown
        content.removeView(gold)
        assertNull(countdown.disposable)
        // put back, it keeps its one layout and counts down again
        content.addView(gold)
        assertEquals(1, gold.childCount)
        assertNotNull(countdown.disposable)
        content.removeView(gold)

        // a 1-second countdown ticks once (Rx interval), ends, and shows the default text (hidden, FloatCountdownView.kt:18) in white
        countdown.startCountdown(1)
        assertNotNull(countdown.disposable)
        for (i in 0 until 100) {
            if (countdown.disposable == null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(countdown.disposable)
        assertEquals(Color.WHITE, countdown.currentTextColor)
    }
}
