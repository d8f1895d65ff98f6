/*
 * Places the finger view over ScenesFragment's action button after the button's next layout pass,
 * for when the fragment could not place it right away.
 */
package app.scenes.fragment

import android.view.View
import com.tz.gg.zz.utils.FingerHelper

class ScenesLayoutListener(
    @JvmField val fragment: ScenesFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first means the finger is shown once, not again on every later layout
        // change.
        v.removeOnLayoutChangeListener(this)

        if (fragment.isVisible) {
            fragment.fingerView = FingerHelper.showFinger(
                fragment.fingerHelperLazy.value,
                fragment.binding.contentLayout,
                fragment.binding.actionButton,
                0,
                0,
                130.0f,
                12
            )
        }
    }
}
