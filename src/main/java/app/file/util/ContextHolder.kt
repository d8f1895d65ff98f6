package app.file.util

import android.content.Context
import app.context.AppContext

object ContextHolder {

    /**
     * Returns an instance of [Context].
     */
    val context: Context
        get() {
            return AppContext.appContext
        }
}
