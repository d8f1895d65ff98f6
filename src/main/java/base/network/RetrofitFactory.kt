package base.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** Makes the HTTP clients of the app's Retrofit services; a configurator may adjust each service's builder. */
object RetrofitFactory {
    fun interface BuilderConfigurator {
        fun configure(service: Class<*>, builder: Retrofit.Builder)
    }

    var builderConfigurator: BuilderConfigurator? = null

    fun createClient(retryOnFailure: Boolean, logBodies: Boolean): OkHttpClient =
        OkHttpClient.Builder()
            .retryOnConnectionFailure(retryOnFailure)
            .apply { if (logBodies) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
            .build()
}
