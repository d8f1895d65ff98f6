package app.base.kv

import app.zenretra.room.ZenreTra
import app.zenretra.room.ZenretraEntity
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single

/**
 * The key-value cache that the online config is kept in (written from its caller, app/config/online/ResponseLogConsumer):
 * [insert] writes the value as JSON into the app's key-value store and gives back the row written.
 */
class KvDatabase private constructor() {

    fun insert(key: String, value: Any): Single<ZenretraEntity> =
        ZenreTra.async.putKvRaw(key, Gson().toJson(value)).andThen(ZenreTra.async.getKvRaw(key).toSingle())

    companion object {
        private val db = KvDatabase()

        @JvmStatic
        fun instance(): KvDatabase = db
    }
}
