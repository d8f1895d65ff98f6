/*
 * Each method dispatches one fixed event through EventDispatcher, decoding its name at call time;
 * nothing is kept between calls.
 */
package app.storage4

import android.content.Context
import app.base.AppComponentHolder
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as ByteStrings

/**
 * Sends fixed events through [EventDispatcher].
 */
object DebugLog {

    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    /**
     * StringDecoder and ByteStrings both alias TextHelper, so every name here decodes through one
     * class.
     */
    fun logStartup() { EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 197)) }
    fun logForeground() { EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 130)) }
    fun logBackground() { EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 218)) }
    fun logShutdown() { EventDispatcher.dispatch(ByteStrings.decode(byteArrayOf(), 219)) }
}
