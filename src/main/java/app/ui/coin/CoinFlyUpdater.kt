/*
 * Moves a coin image in a straight line from start to end bounds on each animation frame, and
 * forwards the progress value to an optional callback.
 */
package app.ui.coin

import android.animation.ValueAnimator
import android.widget.ImageView

class CoinFlyUpdater(
    private val updater: SharedElementAnimator.AnimationCallback?,
    private val view: ImageView,
    private val startRect: SharedElementAnimator.Bounds,
    private val endRect: SharedElementAnimator.Bounds,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        updater?.update(progress)
        // Linear interpolation: at progress 0.5 from x=100 to x=300, the view's x becomes 200.
        view.x = startRect.x + (endRect.x - startRect.x) * progress
        view.y = startRect.y + (endRect.y - startRect.y) * progress
    }
}
