package app.ads

import android.content.Intent
import android.os.BatteryManager
import android.view.View
import app.ad.dialog.R
import app.ads.dialog2.EmptyScreenFragment
import app.android.ChargingStateReceiver
import app.screen.core.ui.feed.databinding.EmptyScreenBinding
import app.wifi.launchMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The lock and charging empty screen: nothing opens it, so the test adds it to the main screen. */
@RunWith(RobolectricTestRunner::class)
class EmptyScreenTest {
    private fun idle(ms: Long = 500) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    @After
    fun forgetBattery() {
        ChargingStateReceiver::class.java.getDeclaredField("lastIntent").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun emptyScreenShowsChargeClockAndSettingsPopup() {
        val main = launchMain()
        // the system's battery broadcast, as the app's receiver gets it
        ChargingStateReceiver.receiver.onReceive(main, Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100))
        val page = EmptyScreenFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(1000)
        val binding = page.getBinding<EmptyScreenBinding>()
        assertEquals("57%", binding.progressText.text.toString())
        assertEquals(View.VISIBLE, binding.progressAnimation.visibility)
        // the clock's date patterns are hidden (DateFormatPatterns.kt:6-8), the message too (EmptyScreenFragment.kt:111)
        assertEquals(":", binding.timeView.text.toString())
        assertEquals("", binding.messageView.text.toString())
        // the content ad's position is hidden (EmptyScreenFragment.kt:100): no ad comes
        assertEquals(0, binding.containerView.childCount)

        // the menu image opens the settings popup; its close item asks in the exit dialog
        binding.imageView.performClick()
        idle()
        assertFalse(binding.imageView.isEnabled)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.close_item)!!.performClick()
        idle()
        assertFalse(popup.isShowing)
        assertTrue(binding.imageView.isEnabled)
        val exit = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(exit.isShowing)

        // confirm: ExitDialogListener records the screen's time (LockScreenManager -> StoreHolder), reports its
        // event (name hidden, ExitDialogListener.kt:13) and finishes the page's activity if it is a platform BaseActivity
        exit.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertFalse(exit.isShowing)
        assertTrue(app.lifecycle.StoreHolder.getInstance().firstLaunchTime > 0)
        // the main screen that hosts it here is none, so it stays (ExitDialogListener.kt:17)
        assertFalse(main.isFinishing)
    }

    /** The same confirm on a page hosted by a platform BaseActivity, as ExitDialogListener expects: it finishes. */
    @Test
    fun exitConfirmFinishesItsBaseActivity() {
        val host = org.robolectric.Robolectric.buildActivity(EmptyScreenHost::class.java).setup().get()
        val page = EmptyScreenFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle(1000)
        app.ads.dialog2.ExitDialogListener(page).onClick(androidx.appcompat.app.AlertDialog.Builder(host).create(), android.content.DialogInterface.BUTTON_POSITIVE)
        assertTrue(host.isFinishing)
    }
}

class EmptyScreenHost : app.platform.ui.base.activity.common.BaseActivity()
