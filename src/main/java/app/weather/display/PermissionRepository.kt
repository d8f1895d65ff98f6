package app.weather.display

import app.weather.data.model.weather.FifteenDaysWeather
import app.weather.data.model.weather.HourlyWeather
import app.weather.data.model.weather.RealTimeWeather

/**
 * Turns the weather server's data into what the notification and widgets show. No file names the
 * fields of the server's data, so the display keeps its defaults and the day list stays empty.
 */
class PermissionRepository {
    private var hourly: HourlyWeather? = null

    class DailyList(val days: List<WeatherDisplayWrap>?)

    fun convertRealTime(realTime: RealTimeWeather): WeatherDisplayWrap = WeatherDisplayWrap()

    fun addHourly(hourlyWeather: HourlyWeather) {
        hourly = hourlyWeather
    }

    fun addDaily(daily: FifteenDaysWeather): DailyList = DailyList(emptyList())

    fun hourlyItems(daily: FifteenDaysWeather): List<DayForecast?> = emptyList()

    fun forecast(daily: FifteenDaysWeather): WeatherDisplayWrap = WeatherDisplayWrap()

    fun hourlyWeather(hourlyWeather: HourlyWeather) =
        app.weather.module.main.ui.display.HourlyWeather(emptyList())

    /** The 15-day data's summary for the broadcast's hourly slot (ListUpdateLambda). */
    fun toSummary(daily: FifteenDaysWeather) = app.weather.module.main.ui.display.HourlyWeather(emptyList())
}
