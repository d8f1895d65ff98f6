package app.storage

import com.tencent.mmkv.MMKV
import lib.transform.ByteTransform

class AppStorage {
    private val storage: MMKV = MMKV.defaultMMKV()

    fun putCount(value: Int) {
        storage.encode(ByteTransform.decryptString(byteArrayOf(), 0xdb), value)
    }

    fun getCount(): Int {
        return storage.decodeInt(ByteTransform.decryptString(byteArrayOf(), 0x2b), 0)
    }

    companion object {
        private val instanceLazy = lazy { AppStorage() }

        val instance: AppStorage get() = instanceLazy.value
    }

}
