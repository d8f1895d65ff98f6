/*
 * Feeds each animation frame's integer value into a PullCoverLayout as its pull offset, then
 * requests a new layout.
 */
package app.wifi.ui

import android.animation.ValueAnimator
import com.vellafen.module.wifi.widget.PullCoverLayout

class CoverAnimListener(
    val layout: PullCoverLayout
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        PullCoverLayout.setPullOffset(
            this.layout,
            animation.animatedValue as Int
        )
        this.layout.requestLayout()
    }
}
