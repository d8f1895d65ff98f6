/*
 * Drives one float property animation on a view with an accelerate-decelerate curve and forwards
 * its listener callbacks to the state holder as AnimationState values. After cancel nulls the
 * animator, the callbacks post null rather than a state.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.util.text.TextHelper as StringDecoder

class SingleAnimationController(owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) :
	AnimationController(owner, block) {

	private var animator: ObjectAnimator? = null
	private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
		override fun onAnimationRepeat(animation: Animator) { stateHolder.setValue(AnimationState.Repeating().takeIf { animator != null }) }
		override fun onAnimationEnd(animation: Animator) {
			// The listener detaches itself on end, so restarting this same animator would report
			// nothing. start therefore creates a new animator and attaches the listener each time.
			animator?.removeListener(this)
			stateHolder.setValue(AnimationState.Ended(animation).takeIf { animator != null }) }
		override fun onAnimationCancel(animation: Animator) { stateHolder.setValue(AnimationState.Cancelled().takeIf { animator != null }) }
		override fun onAnimationStart(animation: Animator) { stateHolder.setValue(AnimationState.Started(animation).takeIf { animator != null }) }
	}

	/**
	 * If the animator is running, its cancel synchronously fires onAnimationCancel and then
	 * onAnimationEnd while the field is still set, so Cancelled and Ended are posted before it is
	 * nulled.
	 */
	override fun cancel() {
		animator?.cancel()
		listener = null
		animator = null
	}

	override fun pause() {
		animator?.pause()
	}

	override fun resume() {
		animator?.resume()
	}

	override fun start(view: View, duration: Long, vararg values: Float) {
		// values are the keyframes of the property, and each call replaces the previous animator.
		animator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 138), *values)
		animator?.addListener(listener)
		animator?.interpolator = AccelerateDecelerateInterpolator()
		animator?.duration = duration
		animator?.start()
	}
}
