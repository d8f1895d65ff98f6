/*
 * Wraps coin-flight parameters as a function that, given an AnimationState LiveData, observes it
 * for as long as the given lifecycle owner is active.
 */
package app.ui.coin

import androidx.lifecycle.MutableLiveData
import app.ui.animation.AnimationState
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner

class AnimateOnDataLambda(
    private val lifecycleOwner: LifecycleOwner,
    val updater: SharedElementAnimator.AnimationCallback?,
    val view: ImageView,
    val startRect: SharedElementAnimator.Bounds,
    val endRect: SharedElementAnimator.Bounds,
    val group: ViewGroup,
    delay: Long,
) : Function1<MutableLiveData<AnimationState>, Unit> {

    override fun invoke(liveData: MutableLiveData<AnimationState>) {
        // The observer receives this instance, so it can reach the view, bounds, group and updater
        // held here.
        liveData.observe(lifecycleOwner, AnimationStateObserver(this))
    }
}
