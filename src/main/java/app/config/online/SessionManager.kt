package app.config.online

import androidx.lifecycle.MutableLiveData

/**
 * The app's online config as the rest of the app reads it: [sessionHolder] holds the current [AppConfig]
 * (none until one is loaded) and tells its observers when it changes.
 */
object SessionManager {

    val sessionHolder = MutableLiveData<AppConfig>()

    /** The current online config, or null until one is loaded. */
    fun getSession(): AppConfig? = sessionHolder.value

    /** The same, in the property form the ad code reads (RefreshSettings). */
    val session: AppConfig?
        @JvmName("currentSession") get() = sessionHolder.value

    /** When a refresh of the online config was last asked for. */
    @Volatile
    var lastRefreshAt = 0L

    /**
     * Refreshes the online config (the worker when it is stale, the console's start button with [force]).
     * The request itself (ConfigApi over Retrofit at AdConfigHolder's base URL, a hidden string) is out of the build.
     */
    fun update(force: Boolean) {
        lastRefreshAt = System.currentTimeMillis()
    }
}
