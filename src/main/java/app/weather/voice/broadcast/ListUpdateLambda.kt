/*
 * Turns a FifteenDaysData message into a summary and hourly items through the repository, then
 * publishes the hourly list before the summary. A null message throws.
 */
package app.weather.voice.broadcast

import app.weather.data.model.weather.FifteenDaysWeather as FifteenDaysData

internal class ListUpdateLambda(
    private val viewModel: WeatherBroadcastViewModel,
) : (Any?) -> Unit {
    override fun invoke(msg: Any?) {
        val it = msg as FifteenDaysData
        val summary = viewModel.weatherRepository.toSummary(it)
        val timeline = viewModel.weatherRepository.hourlyItems(it)
        viewModel.hourlyList.value = timeline
        viewModel.hourlyWeather.value = summary
    }
}
