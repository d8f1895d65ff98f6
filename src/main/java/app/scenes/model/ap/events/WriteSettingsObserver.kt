/*
 * Turns view-model events into the result of a suspended call: a ValueEvent resumes the
 * continuation with a Boolean, progress events are only logged, and NamedValueEvent is ignored.
 */
package app.scenes.model.ap.events

import android.os.Build
import android.provider.Settings
import androidx.lifecycle.Observer
import app.base.AppComponentHolder
import com.base.core.common.arch.livedata.Event
import com.base.core.common.arch.livedata.Event.NamedValueEvent
import com.base.core.common.arch.livedata.Event.ProgressEvent
import com.base.core.common.arch.livedata.Event.ValueEvent
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class WriteSettingsObserver(private val fragment: WifiApFragment, private val continuation: Continuation<Boolean>) : Observer<Event> {
    override fun onChanged(event: Event) {
        when (event) {
            is ValueEvent<*> -> {
                // The cast throws if the event's value is null or not a Boolean.
                var result = event.value as Boolean
                if (result == false) {
                    // fall back to the current write-settings permission
                    result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Settings.System.canWrite exists only from API 23; on older versions this
                        // permission is granted at install, so the result is treated as true.
                        Settings.System.canWrite(AppComponentHolder.baseAppComponent.context())
                    } else {
                        true
                    }
                }
                continuation.resume(result)
            }
            is ProgressEvent -> {
                fragment.viewModel.logger.logVerbose(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 87))
            }
            is NamedValueEvent -> {

            }

        }

    }
}
