package app.social

import android.widget.SeekBar
import app.quavilor.R
import app.refresh.fontscale.FontScaleManager
import app.textscale.dialog.TextScaleDialog
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Issue 18, job 6: the text-size dialog's three steps set the app's font scale. */
@RunWith(RobolectricTestRunner::class)
class TextSizeTest {
    @Test
    fun seekBarStepsSetTheFontScaleAndConfirmCloses() {
        val main = launchMain()
        val fonts = FontScaleManager.getInstance()
        val dialog = TextScaleDialog()
        dialog.show(main.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val view = dialog.requireView()
        val seek = view.findViewById<SeekBar>(R.id.seek_bar)!!
        // the default step is the middle one (1.2)
        assertEquals(1, seek.progress)
        assertEquals(1.2f, fonts.scale.value)

        seek.progress = 2
        assertTrue(view.findViewById<android.view.View>(R.id.large_option)!!.isSelected)
        assertEquals(1.3f, fonts.scale.value)
        assertEquals(2, fonts.getScaleLevel())

        seek.progress = 0
        view.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1.0f, fonts.scale.value)
        assertEquals(0, fonts.getScaleLevel())
        assertFalse(dialog.isAdded)
    }
}
