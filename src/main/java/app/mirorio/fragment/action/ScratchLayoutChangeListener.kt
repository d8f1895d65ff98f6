/*
 * Waits for the first layout change of the view it is attached to, then shows the fragment's coin
 * overlay over ExtraKeys inside the content container.
 */
package app.mirorio.fragment.action

import android.view.View
import tools.android.ui.display.DensityUtils
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchLayoutChangeListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removing itself first makes this run once, so later layout passes don't show the overlay
        // again.
        v.removeOnLayoutChangeListener(this)
        // The offsets are half the ExtraKeys width less 40dp, and 10dp, both in pixels. For
        // example, a 300px-wide ExtraKeys at density 2 gives 150 - 80 = 70 and 20.
        fragment.coinOverlay.value.showOverlay(
            fragment.stateListener().content.container,
            fragment.stateListener().content.ExtraKeys,
            fragment.stateListener().content.ExtraKeys.width/2 - DensityUtils.dp2px(fragment.requireActivity(), 40), DensityUtils.dp2px(fragment.requireActivity(), 10)
        )
    }
}
