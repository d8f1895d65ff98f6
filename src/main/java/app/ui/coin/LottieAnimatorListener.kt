/*
 * Listens to a value animator, detaching its image view on end and forwarding start and end to two
 * separate optional callbacks, while ignoring cancel and repeat.
 */
package app.ui.coin

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Removes the image view when the animation ends and forwards start and end to the callbacks.
 */
internal class LottieAnimatorListener(
    private val container: ViewGroup,
    private val imageView: ImageView,
    private val endCallback: SharedElementAnimator.AnimationCallback?,
    private val animator: ValueAnimator,
    private val startCallback: SharedElementAnimator.AnimationCallback?
) : android.animation.Animator.AnimatorListener {

    override fun onAnimationStart(animation: android.animation.Animator) {
        startCallback?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        // Removal happens before notifying, so the end callback sees the view already detached.
        container.removeView(imageView)
        // The end callback receives the animator given to the constructor, not the animation
        // argument.
        endCallback?.onAnimationEnd(animator)
    }

    /**
     * A running animator that is cancelled still reports end afterwards, so the view is removed
     * then.
     */
    override fun onAnimationCancel(animation: android.animation.Animator) {
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {}
}
