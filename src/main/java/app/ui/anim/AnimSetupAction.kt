/*
 * A singleton function object that takes an animation-state LiveData and does nothing.
 */
package app.ui.anim

import androidx.lifecycle.MutableLiveData
import app.ui.animation.AnimationState

object AnimSetupAction : (MutableLiveData<AnimationState>) -> Unit {
    override fun invoke(value: MutableLiveData<AnimationState>) {
    }
}
