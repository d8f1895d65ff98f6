/*
 * Reports a tracking event: reportEvent turns a numeric code into an event name through
 * getEventName, builds a map from that name with TextHelper, stores the name in it and passes the
 * map to EventDispatcher.instance.
 */
package app.util

import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

/**
 * 打点
 */
object EventReporter {

    /**
     * 埋点事件
     */
    @JvmStatic
    fun reportEvent(p: Int) {
        val event: String = getEventName(p)
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 67, event)
        map.put(StringDecoder.decode(byteArrayOf(), 192), event)
        TextHelper.putAndClearEntry(byteArrayOf(), 146, EventDispatcher.instance, map)
    }

    /**
     * 动态获取 埋点事件名称
     */
    @JvmStatic
    fun getEventName(p: Int) = when (p) {
        // Only codes 2 and 4 have their own names; any other code falls to the default.
        2 -> StringDecoder.decode(byteArrayOf(), 209)
        4 -> TextHelper.decode(byteArrayOf(), 217)
        else -> TextHelper.decode(byteArrayOf(), 97)
    }
}
