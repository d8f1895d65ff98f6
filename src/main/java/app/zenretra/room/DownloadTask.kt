package app.zenretra.room

import com.mc.cpyr.wxsdk.WXManager

/** The holder of the app's request services; the one service asked for (by a hidden name) is the WeChat sign-in. */
class DownloadTask {
    fun service(name: String): WXManager.AuthService = WXManager.AuthService()

    companion object {
        private val instance = DownloadTask()

        fun getInstance(): DownloadTask = instance

        /** The store of the downloads WebDownloader started. */
        val store = DownloadStore

        /** A download's name in the store: [prefix] followed by the hex digest of its address. */
        fun deriveName(prefix: String, hex: String): String = prefix + hex
    }
}
