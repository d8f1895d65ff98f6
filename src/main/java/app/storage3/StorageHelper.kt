/*
 * init dispatches a decoded value through the shared event dispatcher, and context re-reads the
 * app context from the component holder on every access.
 */
package app.storage3

import android.content.Context
import app.base.AppComponentHolder
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder

object StorageHelper {
    fun init() {
        EventDispatcher.instance.dispatch(StringDecoder.decode(byteArrayOf(), 253))
    }

    private val context: Context get() = AppComponentHolder.baseAppComponent.appContext()

}
