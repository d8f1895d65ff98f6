/*
 * Builds CoolDownViewModel for the lifecycle ViewModel machinery and rejects any other requested
 * class.
 */
package app.cooldown.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CoolDownViewModelFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype such as ViewModel also passes this check, and every call creates a new
        // instance.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 167))
    }
}
