/*
 * Ties an animation's pause, resume and cancel to an Android lifecycle and reports its progress
 * through a LiveData of AnimationState. The constructor registers a lifecycle observer and then
 * passes the state holder to the caller's block, so the caller can observe it before start is
 * called. Subclasses supply the animation itself.
 */
package app.ui.animation

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

abstract class AnimationController(var owner: LifecycleOwner, block: (MutableLiveData<AnimationState>) -> Unit) {

    /**
     * StateHolderFactory builds the holder on first access, and the init block's call to block
     * forces that first access during construction.
     */
    private val stateHolderLazy = lazy(StateHolderFactory)
    val stateHolder get() = stateHolderLazy.value

    init {
        val lifecycle = owner.lifecycle
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
                this@AnimationController.resume()
            }

            // Cancel runs before the observer is removed, so the subclass can still report its
            // final state.
            override fun onDestroy(owner: LifecycleOwner) {
                this@AnimationController.cancel()
                lifecycle?.removeObserver(this)
            }

            override fun onPause(owner: LifecycleOwner) {
                this@AnimationController.pause()
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        }
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver)
        }
        // This runs inside the superclass constructor, so subclass fields such as listeners are
        // not yet initialized at this point.
        block(stateHolder)
    }


    abstract fun start(view: View, duration: Long, vararg values: Float)
    abstract fun pause()
    abstract fun resume()
    abstract fun cancel()
}
