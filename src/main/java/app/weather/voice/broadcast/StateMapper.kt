/*
 * Maps a ConnectionState input through the repository's hourlyWeather, as an androidx Function
 * whose result type is left open.
 */
package app.weather.voice.broadcast

import androidx.arch.core.util.Function
import app.weather.data.model.weather.HourlyWeather as ConnectionState

class StateMapper(
    private val viewModel: WeatherBroadcastViewModel,
) : Function<ConnectionState, Any?> {
    override fun apply(input: ConnectionState): Any? {
        return viewModel.weatherRepository.hourlyWeather(input)
    }
}
