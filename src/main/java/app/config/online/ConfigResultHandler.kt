/*
 * Callback for a fetched AppConfig. A null or empty result only stamps SessionManager's last
 * update time, and any result with a checked section is stored through
 * SessionManager.storeSession.
 */
package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfigResultHandler(
    val ref: Ref.ObjectRef<kotlinx.coroutines.Job?>
) : (AppConfig?) -> Unit {
    override fun invoke(result: AppConfig?) {
        // A null result and one failing hasAnyConfig take the same branch.
        if (result == null || !result.hasAnyConfig()) {
            val sm = SessionManager
            sm.lastUpdateTime.set(System.currentTimeMillis())

            GlobalScope.launch {
                ref.element?.let {
                    return@launch
                }
            }
        } else {
            GlobalScope.launch {
            }
            // result cannot be null here, because the null case took the first branch.
            SessionManager.storeSession(result!!)
        }
    }
}
