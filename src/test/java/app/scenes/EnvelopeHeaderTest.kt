/*
 * Shows the red-packet landing's header, with the card set as scene controller on
 * LandingHeaderReportViewModel and given one host entry. It then lays out the header list to
 * inspect its first row. The scene is set on the view model before showScene so the header finds
 * it. The test ends by expecting getInfo on the card to throw from within RedPacketLanding.
 */
package app.scenes

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.camera.check.scenes.RedPacketLanding
import app.scenes.model.Item
import app.ui.landing.header.EnvelopeHeaderFragment
import app.wifi.launchMain
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

@RunWith(RobolectricTestRunner::class)
class EnvelopeHeaderTest {

    @Test
    fun theRedPacketLandingShowsItsHeaderListAndStopsAtItsHiddenColour() {
        val main = launchMain()
        // the red-packet card is registered nowhere; set as the landing's scene, as the container does
        val card = RedPacketLanding()
        ViewModelProvider(main, SceneViewModelFactory()).get(LandingHeaderReportViewModel::class.java).setSceneController(card)
        card.entries = mutableListOf(Item(R.drawable.ic_redpacket_function, "host", "", 20)) // nothing in the code sets them
        val slot = FrameLayout(main).apply { id = 0x7f0f150b; main.setContentView(this) }
        card.showScene(main, slot, ScenesLandingStyle.DEFAULT)
        // showScene commits the header through a fragment transaction; idling the main looper runs
        // it so findFragmentById can return it.
        ShadowLooper.idleMainLooper()
        val header = main.supportFragmentManager.findFragmentById(slot.id) as EnvelopeHeaderFragment
        val list = header.requireView().findViewById<RecyclerView>(R.id.landing_header_list)!!
        // measure(0, 0) passes unspecified specs; the explicit layout then creates the rows, so
        // child 0 is the single host entry.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val row = list.getChildAt(0)!!
        assertEquals("host", row.findViewById<TextView>(R.id.host_name)!!.text.toString())
        // The progress view is still visible for the first entry.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.host_progress)!!.visibility) // rank 1: still measuring
        val error = assertThrows(RuntimeException::class.java) { card.getInfo() }
        assertTrue(error.stackTrace.any { it.fileName == "RedPacketLanding.kt" && it.lineNumber == 73 })
    }
}
