/*
 * Casts each emitted value to AnimationState and, only for error states, writes its label as the
 * toolbar's wallet balance.
 */
package app.mirorio.fragment.action

import androidx.lifecycle.Observer
import app.mirorio.fragment.binding.MirorioBinding
import app.ui.animation.AnimationState

class WalletBalanceObserver<T>(val source: FragmentSource) : Observer<T> {
    
    override fun onChanged(animationState: T) {
        // Any T that is not an AnimationState throws ClassCastException here.
        val state = animationState as AnimationState
        // A label of "12.5" sets 12.5f, while a null or non-numeric label sets 0f.
        if (state.isError()) {
            (source.fragment.requireBinding() as MirorioBinding)
                .toolbar
                .setWalletBalance(state.label?.toFloatOrNull() ?: 0f)
        }
    }
}
