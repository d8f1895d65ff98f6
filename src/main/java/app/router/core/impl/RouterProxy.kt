/*
 * Forwards every MessagingClient call to a service that Router looks up anew on each call. Without
 * a delegate, getters return empty, false or NullRoute.EMPTY, void calls do nothing, and both
 * intent calls start the activity directly.
 */
package app.router.core.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.router.core.Router

object RouterProxy : MessagingClient {

    override fun getToken(): String {
        return delegate()?.getToken() ?: ""
    }

    override fun getVersion(): String {
        return delegate()?.getVersion() ?: ""
    }

    override fun getChannel(): NullRoute {
        return delegate()?.getChannel() ?: NullRoute.EMPTY
    }

    override fun handleIntent(context: Context, intent: Intent) {
        // The fallback runs only when there is no delegate, because a delegate's call yields Unit,
        // not null.
        delegate()?.handleIntent(context, intent) ?: run {
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity; this
            // assignment replaces any flags already set.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun disconnect() {
        delegate()?.disconnect()
    }

    override fun isConnected(): Boolean {
        return delegate()?.isConnected() ?: false
    }

    override fun sendIntent(context: Context, intent: Intent) {
        // Same fallback as handleIntent, so without a delegate both calls behave alike.
        delegate()?.sendIntent(context, intent) ?: run {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun connect() {
        delegate()?.connect()
    }

    override fun init2(context: Context) {
        delegate()?.init2(context)
    }

    override fun registerListener(listener: RouteTable) {
        delegate()?.registerListener(listener)
    }

    override fun unregisterListener(listener: RouteTable) {
        delegate()?.unregisterListener(listener)
    }

    /** Whether this app may post notifications. */
    fun isEnabled(): Boolean =
        androidx.core.app.NotificationManagerCompat.from(app.base.AppComponentHolder.baseAppComponent.context()).areNotificationsEnabled()

    /** Opens the system page of this app's notification settings. */
    fun openPage(context: Context) {
        // Goes through handleIntent, so a delegate may take over; otherwise the settings page
        // opens directly.
        handleIntent(context, Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName))
    }

    /**
     * Nothing is cached here; a null result selects each caller's fallback.
     */
    private fun delegate(): MessagingClient? {
        return Router.getService(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 109))
    }

}
