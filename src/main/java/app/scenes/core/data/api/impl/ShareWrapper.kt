package app.scenes.core.data.api.impl

import app.device.network.HostResolver
import kotlinx.coroutines.delay

object ShareWrapper {

    suspend fun checkDnsState(): Boolean {
        delay(1_000)
        return HostResolver.hostsMatch()
    }
}
