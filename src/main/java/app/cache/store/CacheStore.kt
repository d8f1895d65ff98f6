/*
 * Lazily created singleton that reads one integer from the default key-value store and gives 0
 * when that key is absent.
 */
package app.cache.store

import app.util.text.TextHelper as StringDecoder2
import com.tencent.mmkv.MMKV

class CacheStore private constructor() {
    private val store2: MMKV = MMKV.defaultMMKV()

    val count: Int
        get() = store2.decodeInt(StringDecoder2.decode(byteArrayOf(), 217), 0)

    companion object {
        private val store: Lazy<CacheStore> = lazy {
            CacheStore()
        }

        fun getInstance(): CacheStore = store.value
    }
}
