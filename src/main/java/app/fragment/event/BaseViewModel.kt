/*
 * Gives view models a CleanupGroup that is cleared in onCleared, and a LiveData of BaseViewModel2
 * events for observers such as EventStateObserver.
 */
package app.fragment.event

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import support.cleanup.Cleanup
import support.cleanup.CleanupGroup

open class BaseViewModel : ViewModel() {

    val job = CleanupGroup()

    val events = androidx.lifecycle.MutableLiveData<BaseViewModel2>()

    /**
     * Adds the Cleanup to job so it is released in onCleared; it does not post anything to events.
     */
    fun sendEvent(event: Cleanup) {
        job.add(event)
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        promptTip: (suspend () -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // The block runs in viewModelScope, which is cancelled when the view model is cleared.
        viewModelScope.launch(context) {
            block()
        }
    }

    override fun onCleared() {

        Log.i(this::class.java.simpleName, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 49))

        job.clear()
    }


}
