package app.core.weather.module.ui.data

/** One day's or hour's weather as the default home card (TqHomeItemRealView) reads it. */
class WeatherItem(
    private val temperature: CharSequence? = null,
    private val minTemp: Int = 0,
    private val maxTemp: Int = 0,
    private val weatherName: String = "",
    private val airQuality: CharSequence? = null,
    private val windDirection: CharSequence? = null,
    private val windLevel: Int = 0,
    private val humidity: CharSequence? = null,
) {
    fun temperature() = temperature
    fun minTemp() = minTemp
    fun maxTemp() = maxTemp
    fun weatherName() = weatherName
    fun airQuality() = airQuality
    fun windDirection() = windDirection
    fun windLevel() = windLevel
    fun humidity() = humidity
}

/** The days of the forecast, today first. */
class DaysData(val items: List<WeatherItem>?)

/** The hours of the forecast, the current one first. */
class HoursData(val items: List<WeatherItem>?)
