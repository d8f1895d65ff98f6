package app.weather.voice.broadcast

import app.account.AccountRepository
import app.weather.display.WeatherDisplayWrap

class RefreshWeatherLambda(
    private val viewModel: WeatherBroadcastViewModel,
) : (Any?) -> Unit {
    override fun invoke(cityWeather: Any?) {
        // A null argument is stored as is; any other non-WeatherDisplayWrap argument throws
        // ClassCastException.
        val display = cityWeather as WeatherDisplayWrap?
        AccountRepository.logDebug("refreshWeatherForCity: " + display)
        viewModel.realtimeWeather.value = display
        viewModel.mergeWeatherData()
    }
}
