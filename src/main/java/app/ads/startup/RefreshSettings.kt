/*
 * Feeds rate-limiter settings from the session's business config, with an empty key and 50 as
 * fallbacks.
 */
package app.ads.startup

import app.ads.dialog.RateLimiter
import app.config.online.SessionManager

class RefreshSettings : RateLimiter.SettingsBase() {
    override val key: String
        get() = SessionManager.session?.bizConfig?.pathPrefixValue ?: ""

    override val count: Int
        get() = SessionManager.session?.bizConfig?.pageCountSetting ?: 50
}
