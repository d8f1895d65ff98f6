/*
 * Builds the envelope guide, the close countdown and the gold label the way their hosts would,
 * then drives them through LiveData and a timer. The envelope test shows the guide fragment
 * through RedPacketLanding and feeds a result LiveData observed on the fragment's view lifecycle.
 * The second test runs the countdown on the paused main looper and binds a gold view to
 * AnimationState values.
 */
package app.rewards

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.camera.check.scenes.RedPacketLanding
import app.envelope.callback.EnvelopeTestObserver
import app.ui.animation.AnimationState
import app.wifi.launchMain
import cash.reward.ui.CountDownCloseTimer
import cash.reward.ui.GoldLiveDataBinder
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Views and effects with no caller in the app: each added as its host would. */
@RunWith(RobolectricTestRunner::class)
class RewardViewsTest {
    @Test
    fun envelopeResultShowsOnSuccessAndHidesTheBlockOnFailure() {
        val main = launchMain()
        val slot = FrameLayout(main).apply { id = View.generateViewId(); main.setContentView(this) }
        // The guide is added by a fragment transaction, so the looper must idle before
        // findFragmentById can see it.
        RedPacketLanding().showGuideDialog(main, slot) { }
        shadowOf(Looper.getMainLooper()).idle()
        val guide = main.supportFragmentManager.findFragmentById(slot.id) as EnvelopeTestFragment
        val result = MutableLiveData<Any>()
        // The fragment's view lifecycle is already active, so each setValue below reaches the
        // observer synchronously and the assertions can follow at once.
        result.observe(guide.viewLifecycleOwner, EnvelopeTestObserver<Any>(guide))
        result.value = true
        assertTrue(guide.envelopeViewModel.resultShown)
        assertEquals(View.VISIBLE, guide.fragmentBinding.includedBinding.resultText.visibility)
        result.value = false
        assertEquals(View.INVISIBLE, guide.fragmentBinding.includedBinding.root.visibility)
    }

    @Test
    fun closeCountdownEndsWithTheButtonShownAndGoldShowsAnErrorLabel() {
        val main = launchMain()
        val close = CountDownCloseView(main).apply { remainingCount = 3; isEnabled = false }
        // 3000 ms in 1000 ms ticks; idling four seconds of looper time carries the timer past its
        // finish, where the text hides and the close button shows.
        CountDownCloseTimer(close, 3000, 1000).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(View.GONE, close.countDownText.visibility)
        assertEquals(View.VISIBLE, close.closeButton.visibility)
        assertTrue(close.isEnabled)

        val gold = MySelfGoldView(main)
        val states = MutableLiveData<AnimationState>()
        // Invoking the binder with the LiveData starts the observing; main is resumed, so each
        // value set later is delivered at once.
        GoldLiveDataBinder(main, gold, 0f)(states)
        states.value = AnimationState.Cancelled()
        // A Cancelled state leaves the label empty, while an Error state puts its message in the
        // label, as the next assertion shows.
        assertEquals("", gold.myselfGold.text.toString())
        states.value = AnimationState.Error("no gold")
        assertEquals("no gold", gold.myselfGold.text.toString())
    }
}
