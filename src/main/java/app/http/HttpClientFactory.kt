package app.http

import okhttp3.OkHttpClient

/** The OkHttp client HeartbeatSender sends with; its caller does not say what the two flags set, so they set nothing. */
object HttpClientFactory {
    fun create(first: Boolean, second: Boolean): OkHttpClient = OkHttpClient()
}
