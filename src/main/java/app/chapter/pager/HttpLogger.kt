package app.chapter.pager

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (Log.isLoggable(app.util.text.TextHelper.decode(byteArrayOf(), 114), Log.DEBUG)) {
            Log.d(app.util.text.TextHelper.decode(byteArrayOf(), 46), message)
        }
    }
}
