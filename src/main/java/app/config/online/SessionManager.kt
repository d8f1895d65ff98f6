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
}
