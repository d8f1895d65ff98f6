/*
 * Turns an AdPriorityQueue input into a WeatherDisplayWrap as an androidx Function, passing it to
 * the view model repository's convertRealTime.
 */
package app.weather.voice.broadcast

import androidx.arch.core.util.Function
import app.weather.data.model.weather.RealTimeWeather as AdPriorityQueue
import app.weather.display.WeatherDisplayWrap

class CityMapper(
    private val viewModel: WeatherBroadcastViewModel,
) : Function<AdPriorityQueue, WeatherDisplayWrap> {
    override fun apply(input: AdPriorityQueue): WeatherDisplayWrap {
        return viewModel.weatherRepository.convertRealTime(input)
    }
}
