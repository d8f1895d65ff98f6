package app.console.fragment.proxy.abmatch

import app.console.fragment.proxy.handler.HandlerRegistry
import app.proxy.abmatch.AbMatchManager

/** The handler registered under the AB switch's key: fetches the switch again. */
class AbMatchHandler : HandlerRegistry.Handler {
    override fun handle() {
        AbMatchManager.fetchConfig()
    }
}
