/*
 * Starts EnvelopeActivity with a Packet extra and checks the text it places in its container. It
 * then checks the alert dialog it shows, and that accepting the dialog finishes the activity.
 */
package app.scenes

import OooOoo.ooO0OO0O.o0oo0Oo
import android.app.AlertDialog
import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.scene.EnvelopeActivity
import app.scenes.model.Packet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EnvelopePageTest {

    @Test
    fun theRedPacketPageShowsItsPacketThenItsDialogAndClosesOnAccept() {
        // nothing opens it; started with a packet under the key the page reads (hidden: the stand-in's value)
        val intent = Intent(RuntimeEnvironment.getApplication(), EnvelopeActivity::class.java)
            .putExtra(o0oo0Oo.oO0O00O(byteArrayOf(), 225), Packet(19, listOf(1), "title", "summary", null))
        // setup() runs create, start and resume; the idle then lets posted work add the packet
        // view and show the dialog.
        val page = Robolectric.buildActivity(EnvelopeActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val slot = page.findViewById<android.view.ViewGroup>(R.id.envelope_container)!!
        // Title and summary are joined with a newline in one TextView, the container's first
        // child.
        assertEquals("title\nsummary", (slot.getChildAt(0) as TextView).text.toString())
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Clicking the positive button is what should finish the activity; the idle lets any
        // posted handling run before isFinishing is checked.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
    }
}
