package app.weather.display

/**
 * One day of the forecast: its lowest and highest temperature; for a row of the 15-day list
 * (Forecast15DayAdapter) also its date, week day ("今天", "昨天", ...), day and night weather, air quality
 * text, and the high/low values its temperature lines are drawn at.
 */
class DayForecast(
    val tempLow: CharSequence = "", val tempHigh: CharSequence = "",
    val date: String = "", val week: String = "", val dayWeather: String = "", val nightWeather: String = "",
    val highTemp: Int = 0, val lowTemp: Int = 0, val aqi: String = "",
    val highValue: Int = highTemp, val lowValue: Int = lowTemp,
)

/** The days of the forecast, today first (ResultLambda puts it in forecastData). */
class WeatherForecast(val items: List<DayForecast>?)
