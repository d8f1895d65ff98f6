package app.manager

import base.network.RetrofitFactory
import okhttp3.OkHttpClient

/** Written from its caller (app/cache/crypto/ResourceDownloader): the shared OkHttp client, made by the app's client factory. */
class ApiClient {
    val httpClient: OkHttpClient? = RetrofitFactory.createClient(true, false)

    companion object {
        val instance: Lazy<ApiClient> = lazy { ApiClient() }
    }
}
