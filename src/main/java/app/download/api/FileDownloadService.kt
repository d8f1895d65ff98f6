package app.download.api

import okhttp3.ResponseBody
import reactive.core.base.source.FragmentShareWeatherBinding
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url url: String?): FragmentShareWeatherBinding<ResponseBody?>?
}
