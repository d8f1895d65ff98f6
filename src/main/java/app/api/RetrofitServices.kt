/*
 * Lazily builds two Retrofit services, each with its own base URL from StringDecoder.decode and
 * both sharing one OkHttpClient from HttpClientProvider.create. Nothing is built until a service
 * or the client is first read, and callers reach the single holder through the lazy companion
 * instance.
 */
package app.api

import app.api.service.ApiService
import app.api.service.MirrorService
import app.core.net.http.client.HttpClientProvider
import codec.strings.StringDecoder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitServices {
	private val apiService: Lazy<ApiService> = lazy {
		Retrofit.Builder()
			.baseUrl(StringDecoder.decode(byteArrayOf(), 253))
			.client(client.value)
			.build()
			.create(ApiService::class.java)
	}

	private val mirrorService: Lazy<MirrorService> = lazy {
		Retrofit.Builder()
			.baseUrl(StringDecoder.decode(byteArrayOf(), 45))
			.client(client.value)
			.build()
			.create(MirrorService::class.java)
	}

	/**
	 * This is declared after the two services, but their lambdas only read client.value on first
	 * use, after construction, so both services end up on this same client.
	 */
	private val client: Lazy<OkHttpClient> = lazy {
		HttpClientProvider.create(true, false)
	}

	companion object {
		@JvmStatic
		val instance: Lazy<RetrofitServices> = lazy { RetrofitServices() }
	}
}
