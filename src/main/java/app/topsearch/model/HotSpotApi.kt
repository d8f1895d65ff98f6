package app.topsearch.model

import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import retrofit2.http.GET

interface HotSpotApi {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotSpots(): oooOoo0O_2<ApiResponse<HotWordsResponse>>
}
