/*
 * Creates each controller's empty state holder as its lazy initializer.
 */
package app.ui.animation

import androidx.lifecycle.MutableLiveData

internal object StateHolderFactory : (() -> MutableLiveData<AnimationState>) {
    override fun invoke() = MutableLiveData<AnimationState>()
}
