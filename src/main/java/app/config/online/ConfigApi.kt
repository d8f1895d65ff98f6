/*
 * Retrofit endpoints that each send the acp id as the "value" query parameter and emit one
 * ApiResponse, wrapping either AppConfig or CounterState.
 */
package app.config.online

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigApi {
    @GET("appCfg/v30")
    fun fetchConfig(@Query("value") acpId: String): Observable<ApiResponse<AppConfig>>

    /**
     * The leading slash resolves this path from the host root, while appCfg/v30 resolves against
     * the base URL's path.
     */
    @GET("/atActive/V1")
    fun fetchActive(@Query("value") acpId: String): Observable<ApiResponse<CounterState>>
}
