package app.quavilor.searchkeys.data

import app.network.http.ApiClientFactory
import retrofit2.Call
import retrofit2.http.GET

/** The hot-word request. The code names no address for it: [baseUrl] stays empty until set. */
interface SearchService {
    @GET("hotwords")
    fun hotwords(): Call<HotWordsResult>

    companion object {
        var baseUrl: String = ""
        val api: SearchService get() = ApiClientFactory.createService(baseUrl, SearchService::class.java, null)
    }
}
