package app.network

import app.network.http.ApiClientFactory
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.http.GET

/** Job 4: a Retrofit service made by ApiClientFactory.createService, against a local server. */
@RunWith(RobolectricTestRunner::class)
class HttpLayerTest {
    interface PingApi {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    @Test
    fun serviceStopsAtItsHiddenHeaderName() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{}"))
        server.start()
        try {
            var configured = false
            val api = ApiClientFactory.createService(server.url("/").toString(), PingApi::class.java) { configured = true }
            assertTrue(configured)
            // the client adds its SDK header ("<hidden prefix>35;") under a hidden name: OkHttp refuses the
            // empty name (ApiClientFactory.kt:95), so no request leaves
            val error = runCatching { api.ping().execute() }.exceptionOrNull()
            assertTrue(error is IllegalArgumentException)
            assertTrue(error!!.stackTrace.any { it.className == ApiClientFactory.HeaderInterceptor::class.java.name })
            assertEquals(0, server.requestCount)
        } finally {
            server.shutdown()
        }
    }
}
