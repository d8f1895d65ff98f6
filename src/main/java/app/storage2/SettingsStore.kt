/*
 * Exposes one lazily built store wrapping MMKV's default instance, created through
 * StoreInitializer.
 */
package app.storage2

import com.tencent.mmkv.MMKV

class SettingsStore {

    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val instanceLazy = lazy(StoreInitializer)

        fun getInstance(): SettingsStore = instanceLazy.value
    }
}
