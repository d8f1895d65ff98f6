/*
 * Hands control back to the fragment once the first Lottie segment ends or is cancelled. It clears
 * every listener on the view first, so the follow-up playback in showResult cannot trigger it
 * again.
 */
package app.scenes.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

internal class LottieEndListener(
    private val lottieView: LottieAnimationView,
    private val fragment: OneKeyCleanFragment
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        lottieView.removeAllAnimatorListeners()
        fragment.showResult()
    }

    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        lottieView.removeAllAnimatorListeners()
        fragment.showResult()
    }

}
