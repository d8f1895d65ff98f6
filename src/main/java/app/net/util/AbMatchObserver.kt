package app.net.util

import androidx.lifecycle.Observer

/** Logs each change of the AB switch. */
object AbMatchObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        AppProxy.getEventTracker().d("ab match: $value")
    }
}
