package app.ads.dialog

import app.config.online.SessionManager

class ConfigValues: RateLimiter.SettingsBase() {
    override val key: String
        get() = SessionManager.getSession()?.bizConfig?.shareLabel ?: ""
    override val count: Int
        get() = SessionManager.getSession()?.bizConfig?.pageSizeValue ?: 50
}
