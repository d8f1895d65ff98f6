package app.weather.voice.broadcast

import lib.common.base.util.log.core.AccountRepository
import app.weather.module.main.ui.display.WeatherItem

class RefreshWeatherLambda(
    private val viewModel: WeatherBroadcastViewModel,
) : (Any?) -> Unit {
    override fun invoke(cityWeather: Any?) {
        // A null argument is stored as is; any other non-WeatherItem argument throws
        // ClassCastException.
        val display = cityWeather as WeatherItem?
        AccountRepository.debug("refreshWeatherForCity: " + display)
        viewModel.realtimeWeather.value = display
        WeatherBroadcastViewModel.mergeWeatherData(viewModel)
    }
}
