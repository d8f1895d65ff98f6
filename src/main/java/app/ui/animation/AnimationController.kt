package app.ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

abstract class AnimationController(var owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) {

    private val stateHolderLazy = lazy(StateHolderFactory)
    val stateHolder get() = stateHolderLazy.value

    init {
        val lifecycle = owner.lifecycle
        // Lifecycle 2.3.1 has DefaultLifecycleObserver only in lifecycle-common-java8 (not served): the same
        // callbacks by event
        val lifecycleObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> this@AnimationController.resume()
                    Lifecycle.Event.ON_PAUSE -> this@AnimationController.pause()
                    Lifecycle.Event.ON_DESTROY -> {
                        this@AnimationController.cancel()
                        lifecycle?.removeObserver(this)
                    }
                    else -> {}
                }
            }
        }
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver)
        }
        block(stateHolder)
    }


    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun pause()
    abstract fun resume()
    abstract fun cancel()
}
