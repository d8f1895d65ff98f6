package app.weather.module.main.ui.display

import app.weather.display.WeatherDisplayWrap

/**
 * The real-time weather as the broadcast and the home header show it: a WeatherDisplayWrap (the header hands it to
 * ShareWeatherFragment and sets its day range, as WeatherNotification does on its display) with the wind words and
 * the merged hourly list.
 */
class WeatherItem(
    var windDirection: CharSequence = "",
    var windLevel: CharSequence = "",
    airQuality: CharSequence = "",
    var hourlyData: List<HourlyWeather.Hour>? = null,
) : WeatherDisplayWrap(airQuality = airQuality) {
    override fun copy(): WeatherItem = WeatherItem(windDirection, windLevel, airQuality, hourlyData).also {
        it.temperature = temperature
        it.temperatureLow = temperatureLow
        it.temperatureHigh = temperatureHigh
        it.weatherName = weatherName
    }
}
