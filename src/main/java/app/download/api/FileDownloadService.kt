/*
 * Retrofit download endpoint; @Url supplies the full address and @Streaming keeps the body
 * unbuffered for streamed reading.
 */
package app.download.api

import okhttp3.ResponseBody
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): Observable<ResponseBody>?
}
