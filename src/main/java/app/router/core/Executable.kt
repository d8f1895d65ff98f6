package app.router.core

/** A part that registers and unregisters itself (ClockWidget's receivers). */
interface Executable {
    fun register()

    fun unregister()

    companion object {
        /** No caller shows what is checked; it answers false, so KHReceiver passes the message on as for its other states. */
        @JvmStatic
        fun check(): Boolean = false
    }
}
