/*
 * Shows LocationPermissionDialog on an activity and checks four things. It swallows the back key,
 * reports false for cancel and true for open, dismisses itself after either button, and is shown
 * again after the activity is recreated.
 */
package app.network

import android.view.KeyEvent
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.ui.home.R
import app.ui.locationpermission.LocationPermissionDialog
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The full-screen location prompt, shown as GpsPermissionRunnable shows it. */
@RunWith(RobolectricTestRunner::class)
class LocationPromptTest {
    @Test
    fun promptBlocksBackAndAnswersItsTwoButtons() {
        val main = launchMain()
        val answers = ArrayList<Boolean>()
        // Each button gets a fresh dialog, since a tap dismisses it; answers records the callback
        // values in button order.
        for (button in listOf(R.id.btn_cancel, R.id.btn_open)) {
            val dialog = LocationPermissionDialog { answers.add(it) }
            dialog.show(main.supportFragmentManager, "PermissionTipFragment")
            ShadowLooper.idleMainLooper()
            // onKey returning true means the back press is consumed, so the prompt cannot be
            // closed that way.
            assertTrue(LocationPermissionDialog.BackKeyListener.onKey(dialog.dialog, KeyEvent.KEYCODE_BACK, null))
            dialog.requireView().findViewById<Button>(button)!!.performClick()
            ShadowLooper.idleMainLooper()
            assertFalse(dialog.isAdded)
        }
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun promptComesBackWhenItsScreenIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        LocationPermissionDialog { }.show(controller.get().supportFragmentManager, "PermissionTipFragment")
        ShadowLooper.idleMainLooper()
        // Recreation restores the dialog fragment under its tag, and its dialog must be showing
        // again without a new show call.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("PermissionTipFragment")
        assertTrue((restored as LocationPermissionDialog).dialog!!.isShowing)
    }
}
