package app.store

import app.base.core.common.data.prefs.SpUtils
import app.online.time.TaskRegistry
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The app's key/value store as the online config's status reads it, and the dispatcher its reads run on. */
class AppStore private constructor() {
    fun current(): Store = Store

    fun executors(): Executors = Executors

    object Store {
        fun readString(key: String): String? = SpUtils.sp().getString(key, null)

        fun writeString(key: String, value: String?) {
            SpUtils.sp().edit().putString(key, value).apply()
        }

        fun getLong(key: String, defaultValue: Long): Single<Long> = TaskRegistry.store().getLong(key, defaultValue)
    }

    object Executors {
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
    }

    companion object {
        @JvmField
        val instance = AppStore()
    }
}
