package app.config.online

import app.network.interceptor.ResponseInterceptor
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import lib.common.base.util.log.core.AccountRepository.StringLogger
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The online config: its logger (the one the request signer logs to), its request and the request's subscription. */
object OnlineConfig {
    fun preferences(): StringLogger = createService()

    /** The running request (ConfigFetchContinuation), disposed when a forced update starts another. */
    @Volatile
    var disposable: Disposable? = null

    /**
     * The config server: AdConfigHolder's base URL, a hidden string (AdConfigHolder.kt:26), so Retrofit refuses it.
     * A setting: a test points it at a server on this machine.
     */
    @Volatile
    var baseUrl: String = app.util.text.TextHelper.decode(byteArrayOf(), 153)

    private var api: Pair<String, ConfigApi>? = null

    /** ConfigApi over Retrofit at [baseUrl], built as AdConfigHolder builds it (RxJava call adapter, Gson, ResponseInterceptor). */
    val configApi: ConfigApi
        @Synchronized get() = api?.takeIf { it.first == baseUrl }?.second ?: Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).build())
            .build().create(ConfigApi::class.java).also { api = baseUrl to it }
}
