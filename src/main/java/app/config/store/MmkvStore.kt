/*
 * Lazy singleton that exposes the default MMKV key-value store through message.
 */
package app.config.store

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    val message: MMKV = MMKV.defaultMMKV()

    companion object {
        // Lazily created shared store
        val instance by lazy { MmkvStore() }
    }
}
