/*
 * Keeps a count in the default MMKV instance, reached through one lazily created AppStorage.
 */
package app.storage

import com.tencent.mmkv.MMKV
import app.util.text.TextHelper as ByteTransform

class AppStorage {
    private val storage: MMKV = MMKV.defaultMMKV()

    fun putCount(value: Int) {
        storage.encode(ByteTransform.decode(byteArrayOf(), 0xdb), value)
    }

    fun getCount(): Int {
        // Returns 0 when nothing is stored under this key.
        return storage.decodeInt(ByteTransform.decode(byteArrayOf(), 0x2b), 0)
    }

    companion object {
        private val instanceLazy = lazy { AppStorage() }

        /**
         * The first read creates the instance, and later reads return that same one.
         */
        val instance: AppStorage get() = instanceLazy.value
    }

}
