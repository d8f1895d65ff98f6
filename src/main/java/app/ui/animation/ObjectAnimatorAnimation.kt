/*
 * Drives a float property of a view through the given values with an ObjectAnimator, and publishes
 * its lifecycle events as AnimationState values through the inherited stateHolder. start builds
 * and runs the animator with the shared listener attached. pause, resume and cancel act on the
 * current animator, and cancel drops both the animator and the listener.
 */
package app.ui.animation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

class ObjectAnimatorAnimation(
    owner: LifecycleOwner,
    block: MutableLiveData<AnimationState>.() -> Unit
) : AnimationController(owner, block) {
    private var animator: ObjectAnimator? = null
    override fun start(view: View, duration: Long, vararg values: Float) {
        // The values are keyframes: for example, 0f, 1f moves the property from 0 to 1 over
        // duration milliseconds, eased by the interpolator set below.
        animator = ObjectAnimator.ofFloat(view, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 9), *values)
        animator?.apply {
            addListener(listener)
            interpolator = AccelerateDecelerateInterpolator()
            this.duration = duration
            start()
        }
    }

    /**
     * Each callback publishes null instead of a state once animator has been cleared, so a
     * callback that arrives after cancel reports no stale state.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            stateHolder.setValue(
                if (animator != null)
                    AnimationState.Started(animation) else null
            )
        }

        override fun onAnimationEnd(animation: Animator) {
            // The listener detaches itself on end, so a finished animator no longer holds this
            // controller's listener.
            animator?.removeListener(this)
            stateHolder.setValue(
                if (animator != null)
                    AnimationState.Ended(animation) else null
            )
        }

        override fun onAnimationCancel(animation: Animator) {
            stateHolder.setValue(
                if (animator != null)
                    AnimationState.Cancelled() else null
            )
        }

        override fun onAnimationRepeat(animation: Animator) {
            stateHolder.setValue(
                if (animator != null)
                    AnimationState.Repeating() else null
            )
        }
    }

    override fun pause() {
        animator?.pause()
    }


    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }


}
