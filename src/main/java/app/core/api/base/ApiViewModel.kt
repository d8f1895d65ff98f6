/*
 * Runs suspend tasks in the view model's coroutine scope, printing any thrown error instead of
 * propagating it.
 */
package app.core.api.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class ApiViewModel : ViewModel() {

    fun <T> launch(task: suspend () -> T) = viewModelScope.launch {
        try {
            task()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
