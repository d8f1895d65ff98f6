/*
 * Keeps one lazily created holder instance, which carries an AppInfo and a ConfigApi assigned
 * later, plus a lazily built AppInfoImpl.
 */
package app.info.holder

import app.util.text.TextHelper as ByteDecoder
import app.api.config.contract.ConfigApi
import app.info.core.api.AppInfo
import app.info.impl.AppInfoImpl

class AppInfoHolder {
    companion object {
        val appComponentLazy: Lazy<AppInfoHolder> = lazy {
            AppInfoHolder()
        }
        val instance: AppInfoHolder get() = appComponentLazy.value

        init {
            ByteDecoder.decode(byteArrayOf(), 194)
        }
    }

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var appInfo: AppInfo

    /** The ad/config SDK, set by the start-up module when the app attaches. */
    lateinit var appComponent: ConfigApi

    val appInfoLazy by lazy {
        AppInfoImpl()
    }
}
