package app.common.util.log.debug

import android.util.Log

/** The reward dialogs' debug log, written from its callers (GiftBigDialogFragment, AdWatchClickListener): one message a call to logcat. */
object DebugLog {
    @JvmStatic
    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
