package ads.cpu

import app.feed.link.Result2
import app.share.model.KeyValue
import app.share.model.ShareData

/** The news tab's content source: the CPU loader or the app's news repository (NewsLoadManager picks one). */
interface NewsAdLoader {
    suspend fun loadAds(slotId: String, data: Int): Result2<List<ShareData>>

    suspend fun getCachedAds(slotId: String): List<ShareData>?

    suspend fun loadDefaultAds(data: Int): Result2<List<ShareData>>

    suspend fun cacheAds(slotId: String, data: List<ShareData>?): Boolean

    suspend fun buildAdList(data: Int): Result2<List<KeyValue>>
}
