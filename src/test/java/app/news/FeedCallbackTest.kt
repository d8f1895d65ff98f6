package app.news

import app.feed.callback.RawStringCallback
import app.feed.callback.TimeoutRunnable
import app.feed.sdk.core.net.api.ApiCallback
import app.feed.sdk.core.net.model.ParsedApiResult
import app.feed.sdk.core.net.request.ApiRequest
import app.feed.sdk.core.net.request.ApiResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedCallbackTest {

    /**
     * RawStringCallback (NewsRelatedPresenter's request callback; that presenter is out): ret 0 is a success; another
     * ret is a failure whose empty message is ReportHelper's text for the code; an unreadable body is -2; the
     * request timeout (TimeoutRunnable) is -4.
     */
    @Test
    fun rawStringCallbackSortsResponses() {
        val got = ArrayList<String>()
        val listener = object : ApiCallback {
            override fun onSuccess(result: ParsedApiResult) { got.add("ok ${result.requestId}") }
            override fun onFailure(code: Int, message: String?, result: ParsedApiResult?) { got.add("$code $message") }
        }
        val callback = RawStringCallback(listener)
        callback.onResponse(ApiRequest(), ApiResponse("{\"ret\":0,\"req_id\":\"r1\"}"))
        callback.onResponse(ApiRequest(), ApiResponse("{\"ret\":5,\"msg\":\"\"}"))
        callback.onResponse(ApiRequest(), ApiResponse("not json"))
        TimeoutRunnable(listener).run()
        assertEquals(listOf("ok r1", "5 error 5", "-2 error -2", "-4 error -4"), got)
    }
}
