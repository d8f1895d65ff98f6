package app.config

import android.os.Looper
import app.config.online.OnlineConfig
import app.config.online.SessionManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The online config's fetch: SessionManager.update -> fetchOnlineConfig: ConfigApi.fetchConfig with the signed
 * parameters, ResponseMapper, the cache, ConfigResultHandler. The config work (CfgUpdateResolver) calls update only
 * once AppProxy has started, which the app's start does not reach (AppProxy.kt:218), so the tests call update as it does.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineConfigFetchTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun theHiddenBaseUrlStopsTheFetchAndTheFailureIsReported() {
        // AdConfigHolder.kt:26: the server's address is hidden; Retrofit refuses "" and ErrorReporter notes the time
        OnlineConfig.baseUrl = app.util.text.TextHelper.decode(byteArrayOf(), 153)
        val before = SessionManager.lastUpdateTime.get()
        SessionManager.update(true)
        waitFor { SessionManager.lastUpdateTime.get() != before }
        assertTrue(SessionManager.lastUpdateTime.get() > before)
    }

    @Test
    fun aServerOnThisMachineGivesTheConfigAndAFailedAnswerKeepsIt() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"code":200,"status":"1","data":{"params":{"k":"v"}}}"""))
        server.enqueue(MockResponse().setBody("""{"code":500,"message":"no"}"""))
        server.start()
        try {
            OnlineConfig.baseUrl = server.url("/").toString()
            SessionManager.update(false)
            waitFor { SessionManager.getSession() != null }
            assertEquals(mapOf("k" to "v"), SessionManager.getSession()!!.params)
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertTrue(request.path!!.startsWith("/appCfg/v30?value="))

            // a forced update (the console's start button): the server answers 500, the config stays
            val before = SessionManager.lastUpdateTime.get()
            SessionManager.update(true)
            waitFor { SessionManager.lastUpdateTime.get() != before }
            assertTrue(SessionManager.lastUpdateTime.get() > before)
            assertEquals(mapOf("k" to "v"), SessionManager.getSession()!!.params)
        } finally {
            OnlineConfig.baseUrl = app.util.text.TextHelper.decode(byteArrayOf(), 153)
            server.shutdown()
        }
    }
}
