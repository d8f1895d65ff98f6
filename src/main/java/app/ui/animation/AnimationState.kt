/*
 * Models the phases an animation reports through a controller's LiveData: started, repeating,
 * ended, cancelled or failed. Each subclass fixes the answers of the three predicates. Only
 * Started and Ended carry the Animator and only Error carries a label, so Repeating and Cancelled
 * answer false to all three.
 */
package app.ui.animation

import android.animation.Animator

abstract class AnimationState(val label: String? = null, val animator: Animator? = null) {

    abstract fun isStarted(): Boolean
    abstract fun isEnded(): Boolean
    abstract fun isError(): Boolean

    class Started(animator: Animator) : AnimationState(animator = animator) {
        override fun isStarted() = true
        override fun isEnded() = false
        override fun isError() = false
    }

    class Repeating : AnimationState() {
        override fun isStarted() = false
        override fun isEnded() = false
        override fun isError() = false
    }

    /**
     * isError returns the error field, which is always true.
     */
    class Error(label: String) : AnimationState(label) {
        val error = true
        override fun isStarted() = false
        override fun isEnded() = false
        override fun isError() = error
    }

    class Ended(animator: Animator) : AnimationState(animator = animator) {
        override fun isStarted() = false
        override fun isEnded() = true
        override fun isError() = false
    }

    class Cancelled : AnimationState() {
        override fun isStarted() = false
        override fun isEnded() = false
        override fun isError() = false
    }
}
