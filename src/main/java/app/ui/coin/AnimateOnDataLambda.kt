package app.ui.coin

import ByteTransform.livedata.LiveValue
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner

class AnimateOnDataLambda(
    private val lifecycleOwner: LifecycleOwner,
    private val updater: SharedElementAnimator.AnimationCallback?,
    private val view: ImageView,
    private val startRect: SharedElementAnimator.Bounds,
    private val endRect: SharedElementAnimator.Bounds,
    private val group: ViewGroup,
    delay: Long,
) : Function1<LiveValue, Unit> {

    override fun invoke(liveData: LiveValue) {
        liveData.observe(lifecycleOwner, AnimationStateObserver(this))
    }
}
