package app.social

import android.widget.SeekBar
import app.quavilor.R
import app.refresh.fontscale.FontScaleApplier
import app.refresh.fontscale.FontScaleManager
import app.textscale.TextScaler
import app.textscale.dialog.TextScaleDialog
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The text-size dialog's three steps set the app's font scale; TextScaler follows it. */
@RunWith(RobolectricTestRunner::class)
class TextSizeTest {
    @Test
    fun seekBarStepsSetTheFontScaleAndConfirmCloses() {
        val main = launchMain()
        val fonts = FontScaleManager.getInstance()
        // a TextScaler on a view tree of the screen scales its texts by the app's font scale
        val label = android.widget.TextView(main)
        val root = android.widget.FrameLayout(main).apply { addView(label) }
        (main.window.decorView as android.view.ViewGroup).addView(root)
        val base = label.textSize
        TextScaler().attachTo(root)
        // a FontScaleApplier sizes its TextView (in sp) by the scale when the step changes
        val applied = android.widget.TextView(main)
        val appliedBase = applied.textSize
        FontScaleApplier(applied, main, null, 0).attach()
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
        assertEquals(base * 1.3f, label.textSize, 0.01f)
        assertEquals(appliedBase * 1.3f, applied.textSize, 0.01f)

        seek.progress = 0
        view.findViewById<android.view.View>(R.id.confirm_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1.0f, fonts.scale.value)
        assertEquals(0, fonts.getScaleLevel())
        assertEquals(base, label.textSize, 0.01f)
        assertFalse(dialog.isAdded)
    }
}
