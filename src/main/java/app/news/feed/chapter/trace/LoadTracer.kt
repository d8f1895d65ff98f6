package app.news.feed.chapter.trace

import android.util.Log

/** Traces the chapter pager's loading steps to the log. */
class LoadTracer {
    fun begin(tag: String) {
        Log.d(TAG, "begin $tag")
    }

    fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "LoadTracer"

        @JvmStatic
        val instance: LoadTracer = LoadTracer()
    }
}
