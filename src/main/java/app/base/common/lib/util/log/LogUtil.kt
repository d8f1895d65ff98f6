/*
 * Logs error messages under the tag LogUtil, its simple class name.
 */
package app.base.common.lib.util.log

import android.util.Log

object LogUtil {
    fun e(msg: String) {
        Log.e(LogUtil::class.java.simpleName, msg)
    }
}
