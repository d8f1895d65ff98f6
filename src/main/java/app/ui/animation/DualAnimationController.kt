/*
 * Runs two infinitely repeating float animations on the same view together in one AnimatorSet,
 * with a shared duration and a decelerating interpolator. The listener forwards the set's
 * callbacks to the state holder. After cancel clears the set, the callbacks post null instead of a
 * state.
 */
package app.ui.animation

import app.util.text.TextHelper as ByteStrings
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.util.text.TextHelper as StringDecoder

class DualAnimationController(owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) :
	AnimationController(owner, block) {

	private var animatorSet: AnimatorSet? = null
	/**
	 * LiveData.setValue must be called on the main thread, so these callbacks rely on the animator
	 * dispatching there.
	 */
	private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
		override fun onAnimationRepeat(animation: Animator) {
			stateHolder.setValue(AnimationState.Repeating().takeIf { animatorSet != null })
		}

		override fun onAnimationEnd(animation: Animator) {
			stateHolder.setValue(AnimationState.Ended(animation).takeIf { animatorSet != null })
		}

		override fun onAnimationCancel(animation: Animator) {
			stateHolder.setValue(AnimationState.Cancelled().takeIf { animatorSet != null })
		}

		override fun onAnimationStart(animation: Animator) {
			stateHolder.setValue(AnimationState.Started(animation).takeIf { animatorSet != null })
		}
	}

	/**
	 * If the set is running, its cancel fires the cancel and end callbacks synchronously while
	 * animatorSet is still non-null, so Cancelled and Ended are posted before the fields are
	 * cleared.
	 */
	override fun cancel() {
		animatorSet?.cancel()
		listener = null
		animatorSet = null
	}

	override fun pause() {
		animatorSet?.pause()
	}

	override fun resume() {
		animatorSet?.resume()
	}

	override fun start(view: View, duration: Long, vararg values: Float) {
		// Each call replaces the previous set without cancelling it.
		animatorSet = AnimatorSet()
		val firstAnimator = ObjectAnimator.ofFloat(view, ByteStrings.decode(byteArrayOf(), 143), *values)
		val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 254), *values)
		animatorSet?.addListener(listener)
		// A duration set on an AnimatorSet is applied to every child animator.
		animatorSet?.duration = duration
		firstAnimator?.repeatCount = ObjectAnimator.INFINITE
		firstAnimator?.repeatMode = ObjectAnimator.RESTART
		secondAnimator?.repeatCount = ObjectAnimator.INFINITE
		secondAnimator?.repeatMode = ObjectAnimator.RESTART
		animatorSet?.interpolator = DecelerateInterpolator()
		// play with starts both children at the same moment.
		animatorSet?.play(firstAnimator)?.with(secondAnimator)
		animatorSet?.start()
	}
}
