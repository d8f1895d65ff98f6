/*
 * Converts the seconds value in bizConfig.pathPrefix into cacheExpiryMillis and reruns
 * fetchConfig, while a null config or bizConfig changes nothing.
 */
package app.proxy.abmatch

import androidx.lifecycle.Observer
import app.config.online.AppConfig

object ConfigObserver : Observer<AppConfig> {

    override fun onChanged(value: AppConfig?) {
        val bizConfig = value?.bizConfig ?: return
        // Configured in seconds; defaults to one day.
        AbMatchManager.cacheExpiryMillis =
            (bizConfig.pathPrefix.toLongOrNull() ?: 86400L) * 1000L
        AbMatchManager.fetchConfig()
    }
}
