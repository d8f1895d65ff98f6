package app.storage3

import com.tencent.mmkv.MMKV
import common.util.createLazy

class KvStore {
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by createLazy { KvStore() }
    }
}
