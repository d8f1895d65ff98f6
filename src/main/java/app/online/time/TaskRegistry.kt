package app.online.time

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.base.core.common.data.prefs.SpUtils

/** Keys built from their parts, and the app's key/value store read and written as Rx calls. */
object TaskRegistry {
    /** The key made of the given parts, in order. */
    @JvmStatic
    fun getString(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun store(): Store = Store

    object Store {
        fun getLong(key: String, defaultValue: Long): Single<Long> =
            Single.fromCallable { SpUtils.getLong(key, defaultValue) }

        fun putLong(key: String, value: Long): Completable =
            Completable.fromAction { SpUtils.putLong(key, value) }
    }
}
