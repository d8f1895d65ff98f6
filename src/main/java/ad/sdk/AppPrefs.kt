package ad.sdk

import com.sdk.ad.listener.callback.AdLoader

/** The load listener of each ad strategy now loading, by strategy name. */
class AppPrefs {
    val listeners = HashMap<String, AdLoader?>()

    companion object {
        private val lazyInstance by lazy { AppPrefs() }

        fun getInstance(): AppPrefs = lazyInstance
    }
}
