package app.config.online

import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v30")
    fun fetchConfig(@Query("value") acpId: String): oooOoo0O_2<ApiResponse<AppConfig>>

    @GET("/atActive/V1")
    fun fetchActive(@Query("value") acpId: String): oooOoo0O_2<ApiResponse<CounterState>>
}
