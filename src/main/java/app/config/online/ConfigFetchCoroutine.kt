/*
 * Suspend function object that passes the captured AppConfig to SessionManager.storeSession when
 * invoked. The scope argument is not used.
 */
package app.config.online

import kotlinx.coroutines.CoroutineScope

class ConfigFetchCoroutine(
    private val `config`: AppConfig
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        SessionManager.storeSession(config)
    }
}
