/*
 * Rewrites each HTTP response body on its way back to the caller. If the JSON holds a non-empty
 * encrypted field, that field is decrypted with StringCipher, and the decrypted text is parsed and
 * added under another key. If this step fails, for example because the body is not a JSON object,
 * the original text is kept. A failure can also broadcast an event through EventDispatcher
 * carrying the exception's class name.
 */
package app.network.interceptor

import app.net.util.EventDispatcher
import app.config.online.StringCipher
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

internal class ResponseInterceptor : Interceptor {
    /**
     * Epoch milliseconds of the last failure report. Starting at 0 lets the first failure report.
     */
    private var lastErrorReportTime = 0L
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseBody = response.body
        val mediaType = responseBody?.contentType()

        // Reading the body consumes it, so a new body is always built from responseString below. A
        // missing body becomes an empty string, which fails JSON parsing and takes the catch path.
        var responseString = responseBody?.string() ?: ""
        try {
            responseString = attachDecodedField(responseString)
        } catch (e: Exception) {
            e.printStackTrace()
            val now = System.currentTimeMillis()
            // At most one failure report every five seconds.
            if (now - lastErrorReportTime >= TimeUnit.SECONDS.toMillis(5)) {
                // Example: after a report at time t, failures at t+1000 and t+4000 stay silent,
                // while a failure at t+5000 reports again.
                lastErrorReportTime = now
                val simpleName = e.javaClass.simpleName
                val bs = byteArrayOf()
                EventDispatcher.broadcast(
                    app.util.text.TextHelper.decode(bs, 155),

                    mapOf(

                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 249) to OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 154),

                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 213) to simpleName,

                                    )
                )
            }
        }
        // Keeps the original media type so later parsing sees the same content type.
        return response.newBuilder()
            .body(responseString.toResponseBody(mediaType))
            .build()
    }

    // Adds the decrypted payload to the response as a JSON object.
    private fun attachDecodedField(json: String): String {
        // Throws JSONException for text that is not a JSON object, and intercept catches it.
        val jsonObject = JSONObject(json)
        if (jsonObject.has(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 105))) {
            val secretBase64 = jsonObject.getString(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 134))
            // An empty value returns the original text unchanged.
            if (secretBase64.isNotEmpty()) {
                val decryptedData = StringCipher.decrypt(secretBase64)
                jsonObject.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 117), JSONObject(decryptedData))
                return jsonObject.toString()
            }
        }
        return json
    }
}
