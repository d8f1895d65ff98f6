/*
 * Exposes the default MMKV store through kv, and instance lazily builds one shared wrapper.
 */
package app.security.settings

import com.tencent.mmkv.MMKV

class MmkvStore {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    val kv: MMKV get() = mmkv

    companion object {
        val instanceLazy = lazy { MmkvStore() }
        val instance: MmkvStore get() = instanceLazy.value
    }
}
