/*
 * Holds one lazily created, app-wide wrapper around the default MMKV store.
 */
package app.storage3

import com.tencent.mmkv.MMKV

class KvStore {
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
