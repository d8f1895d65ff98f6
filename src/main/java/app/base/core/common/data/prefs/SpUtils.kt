package app.base.core.common.data.prefs

import android.content.Context
import app.base.AppComponentHolder

/** The app's SharedPreferences key/value store. */
object SpUtils {
    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    /** The store itself, for callers that reach it as an instance. */
    @JvmStatic
    val instance: SpUtils get() = this

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
}
