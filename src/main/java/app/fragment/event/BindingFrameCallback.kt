/*
 * On the next frame, makes the fragment the lifecycle owner of its binding.
 */
package app.fragment.event

import android.view.Choreographer

class BindingFrameCallback(val fragment: BaseBindingFragment<*>) :
    Choreographer.FrameCallback {

    override fun doFrame(frameTimeNanos: Long) {

        fragment.binding.setLifecycleOwner(fragment)
    }
}
