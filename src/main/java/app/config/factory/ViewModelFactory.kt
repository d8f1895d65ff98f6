/*
 * Creates view models for ViewModelProvider, supporting only ConfigViewModel and throwing
 * IllegalArgumentException for any other class.
 */
package app.config.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for supertypes, so requesting ViewModel itself yields a
        // ConfigViewModel.
        return if (modelClass.isAssignableFrom(ConfigViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            ConfigViewModel() as T
        } else {
            throw IllegalArgumentException(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 220)
            )
        }
    }
}
