package app.config

/** Debug-log switches by part (written from its caller, app/config/online/ResponseLogConsumer): off, as in a release build. */
object LogSwitch {
    val netConfigConsumer = Switch()

    class Switch {
        val isDebugEnabled: Boolean = false
    }
}
