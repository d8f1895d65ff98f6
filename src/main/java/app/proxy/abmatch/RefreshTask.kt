/*
 * Work task that reruns fetchConfig, skipping it while AppProxy.started is false.
 */
package app.proxy.abmatch

import app.net.util.AppProxy
import app.online.time.WorkTask

class RefreshTask : WorkTask {

    override fun run() {
        if (AppProxy.started) {
            AbMatchManager.fetchConfig()
        }
    }
}
