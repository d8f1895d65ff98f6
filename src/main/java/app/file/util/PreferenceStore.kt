package app.file.util

import android.app.Application
import android.content.SharedPreferences

object PreferenceStore {

    val preferences: SharedPreferences by lazy {
        (ContextHolder.context as Application)
            .getSharedPreferences(app.util.text.TextHelper.decode(byteArrayOf(), 81), 0)
    }

    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    init {
        app.util.text.TextHelper.decode(byteArrayOf(), 56)
    }

    fun <T> write(key: String, value: T) {
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.commit()
    }
}
