/*
 * A process-wide singleton that lazily decodes, logs and parses one PagedResult, and keeps a
 * mutable map of TabItems keyed by type; register fills the map and getItems exposes it live.
 */
package app.track.registry

import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as ByteTransform
import lib.common.base.util.log.core.AccountRepository as DebugLog

class ItemRegistry {
    // Parsed from an embedded JSON string on first access
    private val sourceLazy = lazy {
        val json = ByteDecoder.decode(byteArrayOf(), 53)
        DebugLog.logInfo(
            ByteTransform.transform(byteArrayOf(), 229),
            ByteDecoder.decode(byteArrayOf(), 64) + json
        )
        // A parse failure is printed and yields null, which the lazy then caches, so later reads
        // never retry and findValueByType returns 0.
        try {
            com.google.gson.Gson().fromJson(
                json,
                app.weather.model2.PagedResult::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val itemsByTypeLazy = lazy { mutableMapOf<Int, app.ui.base2.TabItem>() }

    val source: app.weather.model2.PagedResult? get() = sourceLazy.value
    private val itemsByType: MutableMap<Int, app.ui.base2.TabItem> get() = itemsByTypeLazy.value

    fun findValueByType(type: Int): Int {
        // The first matching item wins: items of type 2 with values 5 then 7 give 5.
        return source?.items?.find { it.type == type }?.value ?: 0
    }

    /** The registered items by type (CacheClearTask clears them with its view model). */
    fun getItems(): MutableMap<Int, app.ui.base2.TabItem> = itemsByType

    fun register(item: app.ui.base2.TabItem) {
        // A later item with the same type replaces the earlier one.
        itemsByType[item.getType()] = item
    }

    companion object {
        private val registryLazy = lazy { ItemRegistry() }

        fun getInstance(): ItemRegistry = registryLazy.value
    }
}
