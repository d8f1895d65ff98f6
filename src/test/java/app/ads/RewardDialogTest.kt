/*
 * Drives NetworkErrorHandler.showNetworkError, which shows the given dialog fragment and passes
 * its integer result to the callback. When UpdateScheduler.enabled is false, it shows the
 * network-error toast instead. The dialog tests wait for each countdown by sleeping in real time
 * and idling the main looper, for up to 20 s, until the close control is usable.
 * UpdateScheduler.enabled is global, so it is set back to true after each test.
 */
package app.ads

import android.view.View
import android.widget.TextView
import app.ad.reward.dialog.GiftBigDialogFragment
import app.ad.reward.dialog.NetworkErrorHandler
import app.ad.reward.dialog.WrongTipsDialog
import app.network.scheduler.UpdateScheduler
import app.ad.reward.core.R
import app.wifi.launchMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Reward dialogs: the wrong-answer tips dialog as NetworkErrorHandler shows it, or the network-error toast. */
@RunWith(RobolectricTestRunner::class)
class RewardDialogTest {
    @After
    fun reset() {
        // Restores the global flag that one test turns off, so later tests show dialogs again.
        UpdateScheduler.enabled = true
    }

    /**
     * Finds WrongTipsDialog fragments currently attached to the activity.
     */
    private fun tips(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WrongTipsDialog>()

    @Test
    fun wrongTipsDialogCountsDownThenConfirmGivesItsResult() {
        val activity = launchMain()
        val results = ArrayList<Int>()
        NetworkErrorHandler(activity).showNetworkError(WrongTipsDialog(), activity.supportFragmentManager, "tips") { results.add(it) }
        ShadowLooper.idleMainLooper()
        val dialog = tips(activity).single()
        val close = dialog.binding.closeView
        // The close control stays hidden until the countdown ends.
        assertEquals(View.GONE, close.visibility)
        // its ad position is a hidden string (WrongTipsDialog.kt:50): no spec answers it, the container stays empty
        assertEquals(0, dialog.binding.adContainer.childCount)
        val end = System.currentTimeMillis() + 20000
        // Sleeps 50 ms and idles the looper each turn, for up to 20 s, until close appears.
        while (close.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(View.VISIBLE, close.visibility)
        assertEquals("", (dialog.binding.tvCount as TextView).text.toString())
        dialog.binding.confirmView.performClick()
        ShadowLooper.idleMainLooper()
        // Confirming passes -2 to the callback and removes the dialog.
        assertEquals(listOf(-2), results)
        assertTrue(tips(activity).isEmpty())
    }

    @Test
    fun networkOffGivesToastInsteadOfDialog() {
        val activity = launchMain()
        // With the flag off, the handler toasts network_cnn_err and adds no dialog.
        UpdateScheduler.enabled = false
        NetworkErrorHandler(activity).showNetworkError(WrongTipsDialog(), activity.supportFragmentManager, "tips") {}
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.network_cnn_err), ShadowToast.getTextOfLatestToast())
        assertTrue(tips(activity).isEmpty())

    }

    @Test
    fun giftBigDialogShowsAmountCountsDownThenCloseGivesItsResult() {
        val activity = launchMain()
        val results = ArrayList<Int>()
        // An amount of 2.5f shows as "+2.5元" in the title and "+2.5" in the gold view.
        NetworkErrorHandler(activity).showNetworkError(GiftBigDialogFragment.newInstance(2.5f), activity.supportFragmentManager, "gift") { results.add(it) }
        var error: IllegalStateException? = null
        // Looper failures are stored in error instead of ending the test. Each one overwrites the
        // last, so the run can go on to the close step.
        fun idle() = try { ShadowLooper.idleMainLooper() } catch (e: IllegalStateException) { error = e }
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GiftBigDialogFragment>().single()
        assertEquals("+2.5元", dialog.binding.titleView.text.toString())
        assertEquals("+2.5", dialog.binding.goldView.text.toString())
        val close = dialog.binding.closeButton
        val end = System.currentTimeMillis() + 20000
        // The close button stays disabled until the countdown ends. The loop polls for up to 20 s.
        while (!close.isEnabled && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle()
        }
        assertTrue(close.isEnabled)
        assertEquals("", close.text.toString())
        // the coin overlay over the watch button plays a hidden Lottie animation name (LottieOverlay.kt:13): Lottie can't parse it
        assertEquals("Unable to parse composition", error?.message)
        // Closing passes -2 to the callback and removes the gift dialog.
        close.performClick()
        idle()
        assertEquals(listOf(-2), results)
        assertTrue(activity.supportFragmentManager.fragments.none { it is GiftBigDialogFragment })
    }
}
