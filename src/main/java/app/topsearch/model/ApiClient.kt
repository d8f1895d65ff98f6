package app.topsearch.model

import base.network.RetrofitFactory
import o0OO0o00.o0oo0Oo.o0oo0Oo.o0oo0Oo.OooO0oo
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val appComponentProvider: HotSpotApi by lazy {
        // Retrofit requires the base URL to end with a slash
        val baseUrl = ByteTransform.ByteStrings.StringDecoder.StringDecryptor(byteArrayOf(), 95).let {
            if (it.isNotEmpty() && it[it.length - 1] != '/') it + "/" else it
        }
        val appService = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(oO0oOo.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo()))
            .addCallAdapterFactory(OooO0oo.o0oo0Oo(oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3))
            .apply {
                client(RetrofitFactory.createClient(true, true))
                RetrofitFactory.builderConfigurator?.configure(HotSpotApi::class.java, this)
            }
            .build().create(HotSpotApi::class.java)
        appService
    }
}
