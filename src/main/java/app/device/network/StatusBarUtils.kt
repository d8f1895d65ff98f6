/*
 * Invokes, by reflection, a public no-argument method on a system service looked up by name.
 */
package app.device.network

import android.content.Context
import app.util.text.TextHelper as TextDecoder
import java.lang.reflect.Method
import app.util.text.TextHelper as StringDecoder

object StatusBarUtils {

    fun collapseStatusBar(context: Context) {
        try {
            val statusbarService: Any = context.getSystemService(StringDecoder.decode(byteArrayOf(), 105))!!
            val statusbarManager: Class<*> = statusbarService.javaClass
            val collapse: Method? = statusbarManager.getMethod(TextDecoder.decode(byteArrayOf(), 174))
            collapse!!.invoke(statusbarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
