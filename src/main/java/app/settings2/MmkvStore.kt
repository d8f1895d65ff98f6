/*
 * Wraps the default MMKV store with typed properties: a read-only flag that defaults to false and
 * two launch times that default to 0.
 */
package app.settings2

import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecryptor
import com.tencent.mmkv.MMKV

class MmkvStore {
    val mmkv: MMKV = MMKV.defaultMMKV()

    val isEnabled: Boolean
        get() = mmkv.decodeBool(ByteDecoder.decode(byteArrayOf(), 87), false)

    /**
     * 首次启动时间
     */
    var firstLaunchTime: Long
        get() = mmkv.decodeLong(StringDecryptor.decrypt(byteArrayOf(), 16), 0)
        set(time) {
            mmkv.encode(StringDecryptor.decrypt(byteArrayOf(), 148), time)
        }

    /**
     * 最后启动时间
     */
    var lastLaunchTime: Long
        get() = mmkv.decodeLong(ByteDecoder.decode(byteArrayOf(), 8), 0)
        set(time) {
            mmkv.encode(StringDecryptor.decrypt(byteArrayOf(), 111), time)
        }

    companion object {
        /**
         * Created on first access; MMKV must already be initialized by then.
         */
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
