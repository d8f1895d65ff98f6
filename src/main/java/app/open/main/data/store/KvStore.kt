package app.open.main.data.store

import app.json.TimeStamp
import io.reactivex.rxjava3.functions.Function
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable

/** The app's MMKV store. */
class KvStore private constructor() {
    val mmkv: MMKV = MMKV.defaultMMKV()

    /** The value stored under [key], read when subscribed and mapped by [parse]'s parser (AwardViewModel's config: JsonParser2). */
    fun forKey(key: String) = Entry(key)

    inner class Entry(val key: String) {
        fun parse(parser: Function<String, TimeStamp>): Observable<TimeStamp> =
            Observable.fromCallable { mmkv.decodeString(key, "") ?: "" }.map(parser)
    }

    companion object {
        private val store by lazy { KvStore() }

        @JvmStatic
        fun getInstance(): KvStore = store
    }
}
