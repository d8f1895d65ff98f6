package app.router.core.impl

import android.content.Context
import android.content.Intent

/** The messaging (push) client that [RouterProxy] hands its calls to, found by route. */
interface MessagingClient {
    fun getToken(): String
    fun getVersion(): String
    fun getChannel(): NullRoute
    fun handleIntent(context: Context, intent: Intent)
    fun disconnect()
    fun isConnected(): Boolean
    fun sendIntent(context: Context, intent: Intent)
    fun connect()
    fun init2(context: Context)
    fun registerListener(listener: RouteTable)
    fun unregisterListener(listener: RouteTable)
}
