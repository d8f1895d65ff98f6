/*
 * Builds ApiResponse<AppConfig> values from JSON with Gson and passes them to
 * ResponseMapper.apply, checking both the success path and the failure path.
 */
package app.config

import app.config.online.ApiResponse
import app.config.online.AppConfig
import app.config.online.RespStatusStore
import app.config.online.ResponseMapper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.gg.appproxy.config.ApiResponseException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The online config response's mapping (ResponseMapper): a good response gives its config and keeps its status; a failed one throws. */
@RunWith(RobolectricTestRunner::class)
class ResponseMapperTest {
    /**
     * The anonymous TypeToken keeps the generic argument, so Gson fills data as an AppConfig
     * rather than as a map.
     */
    private fun response(json: String): ApiResponse<AppConfig> =
        Gson().fromJson(json, object : TypeToken<ApiResponse<AppConfig>>() {}.type)

    @Test
    fun aGoodResponseGivesItsConfigAndKeepsItsStatus() {
        // The mapper puts the coroutine job that saves the status into this ref; joining that job
        // makes the store read happen after the save.
        val holder = Ref.ObjectRef<Job?>()
        val config = ResponseMapper<Any, Any>(holder).apply(response("""{"code":200,"status":"ok","data":{}}"""))
        assertNotNull(config)
        runBlocking {
            holder.element!!.join()
            assertEquals("ok", RespStatusStore.getRespStatus())
        }
    }

    @Test
    fun aFailedResponseThrowsWithItsCodeAndMessage() {
        try {
            ResponseMapper<Any, Any>(Ref.ObjectRef()).apply(response("""{"code":500,"message":"down"}"""))
            // This line is reached only if apply returns normally; the failure must come as an
            // ApiResponseException carrying the response's code and message.
            fail()
        } catch (e: ApiResponseException) {
            assertEquals(500, e.respCode)
            assertEquals("down", e.respMsg)
        }
    }
}
