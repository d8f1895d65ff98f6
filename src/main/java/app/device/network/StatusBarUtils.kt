package app.device.network

import android.content.Context
import app.protect.text.codec.core.TextDecoder
import java.lang.reflect.Method
import obfuscation.text.StringDecoder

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
