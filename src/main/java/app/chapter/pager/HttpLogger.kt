/*
 * Sends OkHttp logging interceptor messages to Android's debug log.
 */
package app.chapter.pager

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // The DEBUG check and the write get their tags from separate calls with different numeric
        // arguments.
        if (Log.isLoggable(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 114), Log.DEBUG)) {
            Log.d(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 46), message)
        }
    }
}
