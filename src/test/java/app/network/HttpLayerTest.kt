package app.network

import app.net.util.EventDispatcher
import app.network.http.ApiClientFactory
import app.network.interceptor.ResponseInterceptor
import app.router.core.RouteService
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** A Retrofit service made by ApiClientFactory.createService, against a local server. */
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

    @Test
    fun responseInterceptorReportsAPayloadItCannotRead() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"a\":1}"))
        server.enqueue(MockResponse().setBody("{\"\":\"c2VjcmV0\"}"))
        server.start()
        val reports = mutableListOf<Map<String, String>>()
        EventDispatcher.addListener(object : RouteService {
            override fun navigate(path: String, attrs: Map<String, String>) { reports += attrs }
            override fun navigateTo(path: String) {}
        })
        try {
            // as AdConfigHolder builds its client: the interceptor after the others
            val client = OkHttpClient.Builder().addInterceptor(ResponseInterceptor()).build()
            fun get() = client.newCall(Request.Builder().url(server.url("/")).build()).execute().body!!.string()
            // no payload field: the body passes unchanged
            assertEquals("{\"a\":1}", get())
            assertTrue(reports.isEmpty())
            // the payload field's name is hidden (ResponseInterceptor.kt:50), so only a field named "" is taken; its
            // cipher's key is in no file, so the text comes back as stored and is no JSON: the failure is reported
            // under its class name and the body passes unchanged
            assertEquals("{\"\":\"c2VjcmV0\"}", get())
            assertEquals("JSONException", reports.single().values.single())
        } finally {
            server.shutdown()
        }
    }
}
