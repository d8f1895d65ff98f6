/*
 * Stores the received WeatherForecast, or null, in forecastData, then asks the view model to merge
 * weather data.
 */
package app.weather.voice.broadcast

import app.weather.display.WeatherForecast

class ResultLambda(private val viewModel: WeatherBroadcastViewModel) : (Any?) -> Unit {
    override fun invoke(cityWeather: Any?) {
        val data = cityWeather as WeatherForecast?
        viewModel.forecastData.value = data
        WeatherBroadcastViewModel.mergeWeatherData(viewModel)
    }
}
