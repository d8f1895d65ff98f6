package app.file.util

import android.content.Context
import app.support.BaseContextHelper

object ContextHolder {

    /**
     * Returns an instance of [Context].
     */
    val context: Context
        get() {
            return BaseContextHelper.application
        }
}
