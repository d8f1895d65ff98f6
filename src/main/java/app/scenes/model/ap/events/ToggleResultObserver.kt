/*
 * Handles the result of a launched activity by logging it and posting a true or false ValueEvent
 * to the view model's adLoadEnd; a null result is only logged.
 */
package app.scenes.model.ap.events

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.base.core.common.arch.livedata.Event.ValueEvent

class ToggleResultObserver(private val viewModel: WifiApViewModel) : ActivityResultCallback<ActivityResult?> {
    override fun onActivityResult(result: ActivityResult?) {
        if (result == null) {
            viewModel.logger.logDebug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 253))
        } else {
            // -1 is Activity.RESULT_OK
            if (result.resultCode == -1) {
                viewModel.logger.logInfo(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 169))
                viewModel.adLoadEnd.postValue(ValueEvent(true))
            }
            else {
                // Any code other than OK, such as 0 for a cancelled activity, is appended to the
                // debug message and reported as false.
                viewModel.logger.logDebug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 32) + result.resultCode.toString() + ")")
                viewModel.adLoadEnd.postValue(ValueEvent(false))
            }
        }

    }
}
