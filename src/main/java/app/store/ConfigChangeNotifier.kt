package app.store

import androidx.lifecycle.MutableLiveData

/** Tells its observers which stored config value changed: the key and its new value. */
class ConfigChangeNotifier private constructor() {
    val changes = MutableLiveData<Pair<String, String?>>()

    fun notifyChanged(key: String, value: String?) {
        changes.postValue(key to value)
    }

    companion object {
        @JvmField
        val instance = ConfigChangeNotifier()
    }
}
