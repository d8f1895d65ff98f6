/*
 * Registers config and foreground-state observers permanently so either can trigger fetchConfig
 * again.
 */
package app.proxy.abmatch

import app.net.util.AppProxy
import app.config.online.SessionManager

object AbInitAction {

    @JvmStatic
    fun init() {
        SessionManager.sessionHolder.observeForever(ConfigObserver)
        AppProxy.getForegroundState().observeForever(EnabledObserver)
    }
}
