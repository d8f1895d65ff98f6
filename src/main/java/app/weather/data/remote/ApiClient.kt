package app.weather.data.remote

import app.weather.data.api.WeatherApi

/**
 * The weather server's client. No file gives the server's address or its paths, so no client is made:
 * a request stops here.
 */
object ApiClient {
    val api: WeatherApi
        get() = throw IllegalStateException("no file gives the weather server's address")
}
