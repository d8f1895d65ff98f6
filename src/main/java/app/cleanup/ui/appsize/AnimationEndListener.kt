package app.cleanup.ui.appsize

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the search box's width animation ends. */
class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
