/*
 * Attaches each of three lib_common header widgets to a freshly launched main screen's content
 * view and drives it by hand under Robolectric. The game header's setters must reach its laid-out
 * views, and its withdraw listener must fire on click. A MarqueeFlipRunnable posted to the main
 * looper starts the marquee. The test then pushes the in-animation to its end by hand, with no
 * waiting for real time. The wallet view gets its text from a ValueAnimator through
 * WalletAnimatorUpdateListener. Each test launches its own main screen, so no views are shared
 * between tests.
 */
package app.rewards

import android.animation.ValueAnimator
import android.os.Looper
import android.view.ViewGroup
import android.view.animation.Transformation
import android.widget.TextView
import app.R
import app.wifi.launchMain
import com.common.lib.core.widget.marquee.FlipItem
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import com.mc.cpyr.lib_common.widgets.header.GameHeaderView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import header.toolbar.WalletAnimatorUpdateListener
import marquee.flip.MarqueeFlipRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** lib_common's header widgets: nothing in the app creates them; each test adds one to the main screen. */
@RunWith(RobolectricTestRunner::class)
class HeaderWidgetsTest {
    @Test
    fun gameHeaderBindsItsLayoutViews() {
        // Building the widget from the content view's context gives it the activity's context
        // rather than the application's.
        val content = launchMain().findViewById<ViewGroup>(android.R.id.content)!!
        val header = GameHeaderView(content.context).also { content.addView(it) }
        header.setMoney("12.5")
        var taps = 0
        header.setWithdrawClickListener { taps++ }
        header.setGo2CornucopiaText("go")
        // Looking up money_text by id, rather than through the binding, checks that setMoney
        // reached the view in the inflated layout.
        assertEquals("12.5", header.findViewById<TextView>(R.id.money_text)!!.text.toString())
        assertEquals("go", header.binding.go2CornucopiaButton.text.toString())
        // performClick returns true only when a click listener is set, and the tap count then
        // shows it is the one passed in.
        assertTrue(header.binding.withdraw.performClick())
        assertEquals(1, taps)
    }

    @Test
    fun marqueeFlipsToTheNextItemAndBackToTheFirst() {
        val content = launchMain().findViewById<ViewGroup>(android.R.id.content)!!
        val marquee = MarqueeView<Any?>(content.context).also { content.addView(it) }
        // A plain String and a FlipItem are mixed; the FlipItem is expected to show its text()
        // result.
        marquee.messages = listOf("first", object : FlipItem { override fun text() = "second" })
        marquee.post(MarqueeFlipRunnable(marquee, R.anim.libcommon_anim_bottom_in, R.anim.libcommon_anim_top_out))
        // Idling runs the posted runnable, which starts flipping and fills in the first item's
        // view.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(marquee.isFlipping)
        assertEquals("first", (marquee.getChildAt(0) as TextView).text.toString())
        // the in-animation runs to its end: the next item's view is added, the flip shows it
        val anim = marquee.inAnimation
        // The first call at time 0 fixes the start time, and the call at 10 000 ms lies past any
        // short duration, so the animation ends and its end listener fires.
        anim.getTransformation(0, Transformation())
        anim.getTransformation(10_000, Transformation())
        assertEquals("second", (marquee.getChildAt(1) as TextView).text.toString())
        marquee.showNext()
        assertEquals(1, marquee.position)
        // after the last item it starts over at the first
        anim.start()
        anim.getTransformation(0, Transformation())
        anim.getTransformation(10_000, Transformation())
        assertEquals(0, marquee.currentPosition)

        // no items: the runnable throws with its hidden message (MarqueeFlipRunnable.kt:17)
        marquee.messages = emptyList()
        val error = runCatching { MarqueeFlipRunnable(marquee, 0, 0).run() }.exceptionOrNull()!!
        // Checking frame 0 means the exception is raised in the runnable's own code, not in a call
        // it makes.
        assertEquals("MarqueeFlipRunnable.kt:17", error.stackTrace[0].let { "${it.fileName}:${it.lineNumber}" })
    }

    @Test
    fun walletShowsTheAnimatedBalanceThroughTheHiddenFormat() {
        val content = launchMain().findViewById<ViewGroup>(android.R.id.content)!!
        val wallet = CommonUserWalletView(content.context).also { content.addView(it) }
        val animator = ValueAnimator.ofFloat(0f, 8.5f)
        animator.addUpdateListener(WalletAnimatorUpdateListener(wallet))
        // On an animator that was never started, setCurrentFraction sets the value at once and
        // calls the update listeners synchronously, so the looper need not run.
        animator.setCurrentFraction(1f)
        // the format string is hidden (FloatFormat.kt:4): "" + 2 formats any balance as "2"
        assertEquals("2", wallet.moneyView.moneyText.text.toString())
    }
}
