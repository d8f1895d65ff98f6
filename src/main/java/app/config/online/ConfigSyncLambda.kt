/*
 * Stores the current time under the update-time key and waits until it is stored.
 */
package app.config.online

import app.net.util.AppProxy
import kotlinx.coroutines.rx3.await

class ConfigSyncLambda {
    suspend fun run() {
        AppProxy.cachedRespStatus[RespStatusStore.updateTimeKey, System.currentTimeMillis()].await()
    }
}
