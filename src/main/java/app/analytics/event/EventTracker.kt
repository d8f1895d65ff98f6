/*
 * Builds analytics events as key-value maps and hands them to EventDispatcher.instance. Each
 * report method starts a map from TextHelper.createProviderFromKey, seeded with its second
 * argument. It puts the event name and that argument under keys decoded through TextHelper, then
 * passes the map and the dispatcher to a TextHelper put-and-clear call. reportSimple seeds the map
 * with the event name and stores only that name.
 */
package app.analytics.event

import android.content.Context
import app.base.AppComponentHolder
import app.net.util.EventDispatcher
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper
import app.util.text.TextHelper as StringCodec

object EventTracker {

    /** The tracker under the name the media clean page hands to its event helper. */
    @JvmStatic
    val instance: EventTracker get() = this

    /**
     * Read from AppComponentHolder on every access rather than cached, so it reflects whatever
     * component is current at read time.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * The detail goes into the map as given, null included, next to the event name.
     */
    fun reportWithDetail(eventName: String, detail: String?) {
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 134, detail)
        map.put(StringCodec.decode(byteArrayOf(), 213), eventName)
        map.put(StringCodec.decode(byteArrayOf(), 58), detail)
        TextHelper.putAndClearEntry(byteArrayOf(), 136, EventDispatcher.instance, map)
    }

    fun reportSimple(eventName: String?) {
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 69, eventName)
        map.put(StringCodec.decode(byteArrayOf(), 7), eventName)
        // Unlike the detail, value, action and extra variants, this hands the map over through
        // putAndClearFromBytes rather than putAndClearEntry.
        TextHelper.putAndClearFromBytes(byteArrayOf(), 60, EventDispatcher.instance, map)
    }

    fun reportWithValue(eventName: String, value: String?) {
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 137, value)
        map.put(StringCodec.decode(byteArrayOf(), 111), eventName)
        map.put(DecoderHelper.decode(byteArrayOf(), 54), value)
        TextHelper.putAndClearEntry(byteArrayOf(), 171, EventDispatcher.instance, map)
    }

    fun reportWithAction(eventName: String, action: String?) {
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 116, action)
        map.put(StringCodec.decode(byteArrayOf(), 41), eventName)
        map.put(DecoderHelper.decode(byteArrayOf(), 223), action)
        TextHelper.putAndClearEntry(byteArrayOf(), 209, EventDispatcher.instance, map)
    }

    fun reportWithLabel(eventName: String, label: String?) {
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 72, label)
        map.put(StringCodec.decode(byteArrayOf(), 160), eventName)
        map.put(StringCodec.decode(byteArrayOf(), 201), label)
        // Like reportSimple, this finishes with putAndClearFromBytes instead of putAndClearEntry.
        TextHelper.putAndClearFromBytes(byteArrayOf(), 150, EventDispatcher.instance, map)
    }

    fun reportWithExtra(eventName: String, extra: String?) {
        val map = TextHelper.createProviderFromKey(byteArrayOf(), 1, extra)
        map.put(StringCodec.decode(byteArrayOf(), 68), eventName)
        map.put(DecoderHelper.decode(byteArrayOf(), 195), extra)
        TextHelper.putAndClearEntry(byteArrayOf(), 32, EventDispatcher.instance, map)
    }
}
