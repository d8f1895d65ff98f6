package app.info.holder

import app.common.strings.decoder.core.ByteDecoder
import app.info.core.api.AppInfo
import app.info.impl.AppInfoImpl

class AppInfoHolder {
    companion object {
        val appComponentLazy: Lazy<AppInfoHolder> = lazy {
            AppInfoHolder()
        }

        init {
            ByteDecoder.decode(byteArrayOf(), 194)
        }
    }

    lateinit var appInfo: AppInfo

    val appInfoLazy by lazy {
        AppInfoImpl()
    }
}
