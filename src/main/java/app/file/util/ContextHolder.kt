package app.file.util

import android.content.Context
import app.autosize.AutoSizeInitializer

object ContextHolder {

    /**
     * Returns an instance of [Context].
     */
    val context: Context
        get() {
            return AutoSizeInitializer.appContext
        }
}
