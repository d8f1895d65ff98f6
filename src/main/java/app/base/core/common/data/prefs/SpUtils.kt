package app.base.core.common.data.prefs

import android.content.Context
import app.base.AppComponentHolder

/** The app's SharedPreferences key/value store. */
object SpUtils {
    private val prefs by lazy {
        AppComponentHolder.baseAppComponent.context().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
    }

    /** Opens the store (the weather broadcast loads it before it reads settings). */
    @JvmStatic
    fun load(): SpUtils = also { prefs }

    /** The store itself, for callers that reach it as an instance. */
    @JvmStatic
    val instance: SpUtils get() = this

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    /** The preferences themselves. */
    @JvmStatic
    fun sp(): android.content.SharedPreferences = prefs

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
