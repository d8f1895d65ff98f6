package app.battery.core.feature.scenes.data.model

import app.weather.model.DailyForecast

/** The weather answer WeatherTipPopup parses with Gson (result.daily). In no file of the repo; written from that caller. */
class WeatherResponse {
    var result: Result? = null

    class Result {
        var daily: DailyForecast? = null
    }
}
