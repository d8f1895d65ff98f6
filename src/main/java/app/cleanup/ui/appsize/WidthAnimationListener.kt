/*
 * Copies each animated integer into the search input's layout width and requests layout, so the
 * input resizes frame by frame.
 */
package app.cleanup.ui.appsize

import android.animation.ValueAnimator
import app.cleanup.AppManagerActivity

class WidthAnimationListener(private val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = host.searchInput.getLayoutParams()
        // The cast holds only for an integer animator such as one built by ValueAnimator.ofInt.
        val currentWidth = animation.animatedValue as Int
        layoutParams.width = currentWidth
        host.searchInput.requestLayout()
    }
}
