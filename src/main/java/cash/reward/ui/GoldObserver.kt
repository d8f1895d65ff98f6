/*
 * Casts each emitted value to AnimationState, and only error states write their label into the
 * host's gold text.
 */
package cash.reward.ui

import androidx.lifecycle.Observer

import app.ui.animation.AnimationState

class GoldObserver<T>(val host: GoldLiveDataBinder) : Observer<T> {

    override fun onChanged(value: T) {
        val state = value as AnimationState
        if (state.isError()) {
            host.goldView.myselfGold.text = "${state.label}"
        }
    }

}
