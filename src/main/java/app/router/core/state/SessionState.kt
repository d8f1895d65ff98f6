package app.router.core.state

import app.net.util.AppProxy

/** The session's state as DeviceInfo reads it: active while AppProxy's component says the app is in front. */
object SessionState {
    val appComponentProvider = Provider

    object Provider {
        fun isActive(): Boolean = AppProxy.isForeground()
    }
}
