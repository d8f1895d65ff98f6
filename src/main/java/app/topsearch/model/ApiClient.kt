/*
 * Lazily builds one HotSpotApi service on first access. It uses a base URL from TextHelper.decode,
 * a Gson converter, RxJava3 calls subscribed on the IO scheduler and a RetrofitFactory client. Any
 * configured builderConfigurator may adjust the builder before build.
 */
package app.topsearch.model

import base.network.RetrofitFactory
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val appComponentProvider: HotSpotApi by lazy {
        // Retrofit requires the base URL to end with a slash
        val baseUrl = app.util.text.TextHelper.decode(byteArrayOf(), 95).let {
            // For example, "host/api" becomes "host/api/". An empty value, or one already ending
            // in '/', is left unchanged.
            if (it.isNotEmpty() && it[it.length - 1] != '/') it + "/" else it
        }
        val appService = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .apply {
                client(RetrofitFactory.createClient(true, true))
                RetrofitFactory.builderConfigurator?.configure(HotSpotApi::class.java, this)
            }
            .build().create(HotSpotApi::class.java)
        appService
    }
}
