/*
 * Reports a named event. It builds a data object from the name, adds the name to it again under a
 * key, and then passes the EventDispatcher and the data together to a helper call.
 */
package app.track2

import android.content.Context
import app.base.AppComponentHolder
import app.net.util.EventDispatcher

object EventTracker {
    fun reportEvent(eventName: String) {
        val data = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooO0Oo(byteArrayOf(), 33, eventName)
        data.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 229), eventName)
        val dispatcher = EventDispatcher
        ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o000O0o(byteArrayOf(), 158, dispatcher, data)
    }

    /**
     * Looks up the application from the component holder on each read and does not cache it.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application()
}
