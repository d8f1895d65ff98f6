package app.network.http

import android.os.Build
import app.feed.link.Callback2
import app.file.util.ContextHolder
import app.network.http.adapter.ApiCallAdapterFactory
import app.util.text.TextHelper
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {
    val dispatcherLazy = lazy(DispatcherProvider)

    // Always connects directly, ignoring any system proxy.
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): List<Proxy> = listOf(Proxy.NO_PROXY)
        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
    }

    fun <T> createService(url: String, service: Class<T>, configure: Callback2<OkHttpClient.Builder>?): T {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcherLazy.value)
        builder.proxySelector(NoProxySelector())

        val cacheDirName = TextHelper.decode(byteArrayOf(), 146)
        val cacheDir = ContextHolder.context.cacheDir
        val cacheFile = File(cacheDir, cacheDirName)
        val cacheSize10MB = 10 * 1024 * 1024L
        val cache = Cache(cacheFile, cacheSize10MB)

        builder.cache(cache)

        val headerValue = StringBuilder().append(TextHelper.decode(byteArrayOf(), 172))
            .append(Build.VERSION.SDK_INT).append(';').toString()
        val headerInterceptor = HeaderInterceptor(headerValue)
        builder.addInterceptor(headerInterceptor)

        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(300L, TimeUnit.SECONDS)
        builder.readTimeout(300L, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(httpLoggingInterceptor)


        val client: OkHttpClient = if (configure != null) {
            configure.accept(builder)
            builder.build()
        } else {
            builder.build()
        }

        fun createRetrofit(client: OkHttpClient, baseUrl: String): Retrofit.Builder = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)

        val retrofit = createRetrofit(client, url)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()

        return retrofit.create(service)
    }

    class HeaderInterceptor(val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {

            val request = chain.request()
            return if (headerValue.isNotEmpty()) {
                val headerKey = TextHelper.decode(byteArrayOf(), 237)
                val newRequest = request.newBuilder().header(headerKey, headerValue)
                    .method(request.method, request.body)
                    .build()
                chain.proceed(newRequest)
            } else
                chain.proceed(request)


        }
    }
}
