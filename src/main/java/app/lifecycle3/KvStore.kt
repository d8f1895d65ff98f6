/*
 * Keeps one Long timestamp in the default MMKV instance, read and written through the timestamp
 * property, whose getter returns 0 when nothing is stored.
 */
package app.lifecycle3

import com.tencent.mmkv.MMKV

/**
 * 用MMKV存储时间戳
 */

class KvStore private constructor() {
  companion object {
    private val storeLazy = lazy {
      KvStore()
    }
  }

  val store = MMKV.defaultMMKV()!!
  var timestamp: Long
    /**
     * 获取记录的时间戳
     *
     * @return 时间戳，未记录时为0
     */
    get() = store.decodeLong(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 33), 0)
    /**
     * 记录时间戳，写入kv中
     */
    ///这里不判断存储状态
    set(timestamp) {
      store.encode(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 27), timestamp)
    }
}
