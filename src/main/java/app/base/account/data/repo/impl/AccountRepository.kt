package app.base.account.data.repo.impl

import android.util.Log

/** Event recorders by name (CpuAdItem.onBind records a row's impression): the record goes to the Android log. */
object AccountRepository {
    fun get(name: String): Recorder = Recorder(name)

    class Recorder(val name: String) {
        fun record(event: String) {
            Log.i(name, event)
        }
    }
}
