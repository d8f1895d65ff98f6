/*
 * Waits half a second, then starts MONZ from the application context through the router proxy.
 */
package app.wifi.viewmodel.coroutine

import afv.p.o.MONZ
import android.content.Intent
import app.context.AppContext
import app.router.core.impl.RouterProxy
import kotlinx.coroutines.delay

class StartActivityCoroutine {
    suspend fun run() {
        delay(500)
        val intent = Intent(AppContext.application, MONZ::class.java)
        RouterProxy.sendIntent(AppContext.application, intent)
    }

}
