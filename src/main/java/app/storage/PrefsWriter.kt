/*
 * Saves or removes a string by building a provider from a key, putting the value into it under a
 * second key, and passing it with EventDispatcher to a TextHelper helper.
 */
package app.storage

import android.content.Context
import app.base.AppComponentHolder
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

object PrefsWriter {
    /**
     * Returns the object itself.
     */
    val instance: PrefsWriter get() = this

    /**
     * Read from AppComponentHolder on each access rather than held in a field.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    fun saveValue(value: String) {
        val p = TextHelper.createProviderFromKey(byteArrayOf(), 0x2b, value)
        p.put(StringDecoder.decode(byteArrayOf(), 0xa1), value)
        TextHelper.putAndClearEntry(
            byteArrayOf(), 0x48,
            EventDispatcher,
            p
        )
    }
    fun removeValue(value: String) {
        val p = TextHelper.createProviderFromKey(byteArrayOf(), 0x1d, value)
        p.put(StringDecoder.decode(byteArrayOf(), 0x8f), value)
        TextHelper.putAndClearFromBytes(
            byteArrayOf(), 0x1a,
            EventDispatcher,
            p
        )
    }


}
