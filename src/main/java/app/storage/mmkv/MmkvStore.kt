/*
 * Wraps the process-default MMKV instance and writes one long under a decoded key. getInstance
 * returns a single lazily created store.
 */
package app.storage.mmkv

import com.tencent.mmkv.MMKV
import app.util.text.TextHelper as DecoderHelper

class MmkvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLong(value: Long) {
        mmkv.encode(DecoderHelper.decode(byteArrayOf(), 210), value)
    }

    companion object {
        private val instance = lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return instance.value
        }
    }
}
