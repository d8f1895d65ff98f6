/*
 * Animates a bare float over time with a ValueAnimator, with no view attached, and publishes each
 * frame's value as formatted text, plus start and end events, through the inherited stateHolder.
 * start and startWithDelay each replace the current animator and call attachListeners before
 * starting it. pause, resume and cancel act on whichever animator was created last.
 */
package app.ui.animation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.award.settings.presenter.PresenterFormats

class ValueAnimatorAnimation(
    owner: LifecycleOwner,
    block: MutableLiveData<AnimationState>.() -> Unit
) : AnimationController(owner, block) {
    private var animator: ValueAnimator? = null

    /**
     * The view argument is not used here; only duration and the values shape the animation.
     */
    override fun start(view: View, duration: Long, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.apply {
            this.duration = duration
            attachListeners()
            start()
        }
    }

    fun startWithDelay(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        animator = ValueAnimator.ofFloat(*values)
        animator?.apply {
            this.duration = duration
            this.interpolator = interpolator
            // startDelay postpones the first frame: with a delay of 300 and a duration of 500, the
            // animation ends about 800 ms after start().
            startDelay = delay
            attachListeners()
            start()
        }
    }

    private fun attachListeners() {
        animator?.apply {
            addUpdateListener {
                // An animator built by ofFloat yields Float values, so this cast holds for
                // animators created in this class.
                val value = it.animatedValue as Float
                // Publishes null once the animator has been released
                stateHolder.setValue(
                    if (animator != null)
                        AnimationState.Error(
                            PresenterFormats.FloatFormat.get().format(value)
                        )
                    else null
                )
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    stateHolder.setValue(AnimationState.Ended(animation))
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    stateHolder.setValue(AnimationState.Started(animation))
                }
            })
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
        // After the field is cleared, pause and resume do nothing until start or startWithDelay
        // creates a new animator.
        animator = null
    }


}
