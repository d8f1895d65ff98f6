/*
 * Lazily creates one shared MmkvStore whose mmkv field holds MMKV's default instance.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    @JvmField
    val mmkv: com.tencent.mmkv.MMKV = com.tencent.mmkv.MMKV.defaultMMKV()

    companion object {
        val instance: MmkvStore by kotlin.lazy { MmkvStore() }
    }
}
