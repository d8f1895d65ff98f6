/*
 * Its absolute @GET URL overrides Retrofit's base URL for this call.
 */
package app.topsearch.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface HotSpotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotSpots(): Observable<ApiResponse<HotWordsResponse>>
}
