package app.config.online

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.common.base.util.log.core.AccountRepository.StringLogger

/**
 * The app's online config as the rest of the app reads it: [sessionHolder] holds the current [AppConfig]
 * (none until one is loaded) and tells its observers when it changes.
 */
object SessionManager {

    val sessionHolder = MutableLiveData<AppConfig>()

    /** The current online config, or null until one is loaded. */
    fun getSession(): AppConfig? = sessionHolder.value

    /** The current config's parameter under [key], or null. */
    fun getSessionValue(key: String): String? = getSession()?.params?.get(key)

    /** The same, in the property form the ad code reads (RefreshSettings). */
    val session: AppConfig?
        @JvmName("currentSession") get() = sessionHolder.value

    /** When the last request ended without a config (ErrorReporter, ConfigResultHandler). */
    val lastUpdateTime = AtomicLong()

    /** The refresh under way; the request's end (ClearCacheTask) clears it. */
    @Volatile
    var refreshJob: Job? = null

    /** The config last stored. */
    @Volatile
    var sessionState: AppConfig? = null

    /** The online config's logger. */
    val preferences: StringLogger @JvmName("preferencesLogger") get() = OnlineConfig.preferences()

    fun getPreferences(): StringLogger = preferences

    /** Keeps [config] as the current online config and tells the observers. */
    fun storeSession(config: AppConfig) {
        sessionState = config
        if (Looper.myLooper() == Looper.getMainLooper()) sessionHolder.value = config else sessionHolder.postValue(config)
    }

    /** Sets the current online config to [state] (main thread). */
    fun clearSession(state: AppConfig?) {
        sessionHolder.value = state
    }

    /**
     * Refreshes the online config (the worker when it is stale, the console's start button with [force]): a request
     * under way is kept unless [force] (as AdConfigHolder.update does), else the signed parameters go to
     * ConfigApi.fetchConfig (fetchOnlineConfig). A failure to start the request goes to ErrorReporter.
     */
    fun update(force: Boolean) {
        OnlineConfig.disposable?.takeIf { !it.isDisposed }?.also {
            if (!force) return
            it.dispose()
        }
        refreshJob = GlobalScope.launch(CoroutineExceptionHandler { _, e -> refreshJob = null; ErrorReporter(e) }) {
            val query = Ref.ObjectRef<String>()
            query.element = sign(buildParams().toMutableList())
            fetchOnlineConfig(query)
        }
    }
}
