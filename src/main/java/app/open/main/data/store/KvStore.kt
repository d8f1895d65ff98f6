package app.open.main.data.store

import com.tencent.mmkv.MMKV

/** The app's MMKV store. */
class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val store by lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = store
    }
}
