package app.news.prefs

import android.content.Context
import app.base.AppComponentHolder

/**
 * The news guide's store (written from its callers): when the first step's highlighted view was tapped, and
 * whether the second step has been shown (it shows once).
 */
class ClickTimeStore private constructor() {
    private val prefs = AppComponentHolder.baseAppComponent.application()
        .getSharedPreferences("news_guide", Context.MODE_PRIVATE)

    fun saveClickTime(time: Long) = prefs.edit().putLong("click_time", time).apply()

    fun getClickTime(): Long = prefs.getLong("click_time", 0L)

    var secondShown: Boolean
        get() = prefs.getBoolean("second_shown", false)
        set(value) = prefs.edit().putBoolean("second_shown", value).apply()

    companion object {
        private val store by lazy { ClickTimeStore() }

        fun getInstance() = store
    }
}
