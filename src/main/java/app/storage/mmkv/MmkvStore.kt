package app.storage.mmkv

import com.tencent.mmkv.MMKV
import shared.core.util.coroutine.CoroutineUtils
import app.util.codec.string.decoder.DecoderHelper

class MmkvStore {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    fun putLong(value: Long) {
        mmkv.encode(DecoderHelper.decode(byteArrayOf(), 210), value)
    }

    companion object {
        private val instance = CoroutineUtils.lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return instance.value
        }
    }
}
