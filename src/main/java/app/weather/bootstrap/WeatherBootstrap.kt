/*
 * Constructing a WeatherBootstrap creates a WeatherNotification and keeps no reference to it.
 */
package app.weather.bootstrap

import app.countdown.service.WeatherNotification

class WeatherBootstrap {

    init {
        WeatherNotification()
    }
}
