package app.lock.core.screen.ui

import app.lock.core.common.EventLogger

/** The lock screen's event recorder (the settings popup's show, hide and dismiss events). */
object LockScreenFeature {
    object Recorder {
        fun record(event: String) = EventLogger.log(event)
    }

    @JvmStatic
    fun recorder() = Recorder
}
