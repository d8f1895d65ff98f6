package app.open.main.data.store

import app.game.core.common.parse.ValueParser
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** The app's MMKV store. */
class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    /** The value stored under [key], read when subscribed (AwardViewModel's config). */
    fun forKey(key: String) = Entry(key)

    inner class Entry(val key: String) {
        fun <T : Any> parse(parser: ValueParser<T>): Observable<T> =
            Observable.fromCallable { parser.parse(mmkv.decodeString(key, null)) }
    }

    companion object {
        private val store by lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = store
    }
}
