package app.shell

import android.app.Activity
import app.settings.launcher.DefaultSettingsLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The settings launcher opens a system page by its action, or tells that it can't. */
@RunWith(RobolectricTestRunner::class)
class SettingsLauncherTest {
    @Test
    fun launcherOpensThePageByItsHiddenActionOrShowsTheFailureDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launcher = DefaultSettingsLauncher()
        // the auto-start page's action is a hidden string (DefaultSettingsLauncher.kt:18): it starts an empty action
        assertTrue(launcher.openAutoStartSettings(activity))
        assertEquals("", shadowOf(activity).nextStartedActivity.action)
        // the battery page has no intent: the failure dialog shows, and the answer is false
        assertFalse(launcher.openBatterySettings(activity))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
