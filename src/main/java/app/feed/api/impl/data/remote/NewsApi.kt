/*
 * Retrofit interface for the news server. Every call fetches the base URL itself and sends all of
 * its inputs as query values.
 */
package app.feed.api.impl.data.remote

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The app's news server (its address is hidden): the link's parts go along as query values. */
interface NewsApi {
    /**
     * The path "." resolves to the base URL, so the three calls differ only in their query keys
     * and in the wrapper their body is parsed into.
     */
    @GET(".")
    fun fetchNews(
        @Query("tag") tag: String, @Query("path") path: String, @Query("key") key: String,
        @Query("host") host: String, @Query("query") query: String, @Query("fragment") fragment: String,
    ): Call<HttpResponseWarp<List<News>>>

    /**
     * Uses the same query keys as fetchNews minus key, and parses the list inside HttpResponse.
     */
    @GET(".")
    fun fetchNewsTabs(
        @Query("tag") tag: String, @Query("path") path: String,
        @Query("host") host: String, @Query("query") query: String, @Query("fragment") fragment: String,
    ): Call<HttpResponse<List<NewsCate>>>

    @GET(".")
    fun fetchSingleNews(
        @Query("tag") tag: String, @Query("path") path: String,
        @Query("host") host: String, @Query("query") query: String, @Query("fragment") fragment: String,
    ): Call<HttpResponseWarp<List<News>>>
}
