/*
 * Stores the received value, cast to WeatherEvent, in weatherData; a non-null value of another
 * type throws ClassCastException.
 */
package app.weather.voice.broadcast

import app.weather.data.model.weather.WeatherInfo as WeatherEvent

class DispatchLambda(private val viewModel: WeatherBroadcastViewModel) : (Any?) -> Unit {
    override fun invoke(cityWeather: Any?) {
        val weatherData = cityWeather as WeatherEvent?
        viewModel.weatherData.value = weatherData
    }
}
