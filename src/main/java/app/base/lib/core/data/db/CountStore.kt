package app.base.lib.core.data.db

import android.content.Context
import android.content.SharedPreferences
import app.base.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The counts and times RateLimiter keeps per key, in the app's preferences. A count set under a key is that key's
 * [ShowRecord]: its show count, the time it was set, and when it was first set.
 */
object CountStore {
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.application().getSharedPreferences("count_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun getCountSync(key: String, default: Int): Int = prefs.getInt("c_$key", default)

    @JvmStatic
    fun setCountSync(key: String, value: Int) {
        val now = System.currentTimeMillis()
        prefs.edit().putInt("c_$key", value).putLong("s_$key", now)
            .putLong("f_$key", prefs.getLong("f_$key", 0L).takeIf { it != 0L } ?: now).apply()
    }

    private val dao = Dao()

    @JvmStatic
    fun dao(): Dao = dao

    class Dao {
        fun getCount(key: String, default: Int): Single<Int> = Single.fromCallable { getCountSync(key, default) }

        fun setCount(key: String, value: Int): Completable = Completable.fromAction { setCountSync(key, value) }

        fun getTime(key: String, default: Long): Single<Long> = Single.fromCallable { prefs.getLong("t_$key", default) }

        fun setTime(key: String, value: Long): Completable = Completable.fromAction { prefs.edit().putLong("t_$key", value).apply() }

        fun getRecord(key: String): Maybe<ShowRecord> = Maybe.fromCallable {
            if (!prefs.contains("c_$key")) null
            else ShowRecord(key, prefs.getInt("c_$key", 0), prefs.getLong("s_$key", 0L), prefs.getLong("f_$key", 0L))
        }
    }
}
