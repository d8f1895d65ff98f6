package ads.gate.check

/**
 * Named entries of the app (HighlightPopupTemplate reads one by key and takes it when it is an AdRefreshController).
 * In no file of the repo; written from that caller. Nothing in the repo puts an entry, so every read gives null.
 */
class ThrottleManager {
    private val entries = HashMap<String, Any>()

    fun getEntry(key: String): Any? = entries[key]

    companion object {
        private val instance = ThrottleManager()

        @JvmStatic
        fun getInstance(): ThrottleManager = instance
    }
}
