package com.lib.kit.core.kv.store

import app.store.AppStore

/** A count kept under a key with the time it was written (the alive worker's daily count). */
object CounterStore {
    class Counter(val count: Int, val timeMillis: Long)

    fun read(key: String): Counter? {
        val parts = AppStore.instance.current().readString(key)?.split(',') ?: return null
        return Counter(parts[0].toInt(), parts[1].toLong())
    }

    fun write(key: String, count: Int) {
        AppStore.instance.current().writeString(key, "$count,${System.currentTimeMillis()}")
    }
}
