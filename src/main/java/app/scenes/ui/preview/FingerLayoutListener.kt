/*
 * Shows the finger indicator once the view it is attached to has been laid out, so the position
 * relative to the action button is known. It skips showing the finger if the fragment is no longer
 * visible, and it stores the result on the fragment for removal in onDestroyView.
 */
package app.scenes.ui.preview

import android.view.View
import app.chapter.pager.databinding.ErrorMessages

class FingerLayoutListener(
    val fragment: ScenesFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes the listener one-shot, so later layout passes do not show
        // another finger.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.run {
                fragment.fingerView = fingerHelper.showFinger(
                    (binding as ErrorMessages).contentLayout,
                    (binding as ErrorMessages).actionButton, updOffsetX = 130f
                )
            }
        }
    }
}
