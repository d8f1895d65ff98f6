package app.common.lib.core.data.cache

/** A cached JSON text and the time it was stored. */
class CacheEntry(val json: String, val time: Long)
