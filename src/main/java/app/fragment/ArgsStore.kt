package app.fragment

/** Arguments handed from a dialog's factory to the dialog it creates, by key. */
class ArgsStore {
    private val values = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]

    companion object {
        /** The shared store; callers create it when it is still null. */
        @get:JvmName("instanceOrNull")
        @set:JvmName("setInstanceOrNull")
        var instance: ArgsStore? = null

        /** The shared store, created on first use. */
        fun getInstance(): ArgsStore = instance ?: ArgsStore().also { instance = it }
    }
}
