package app.weather.display

/** One day of the forecast: its lowest and highest temperature. */
class DayForecast(val tempLow: CharSequence = "", val tempHigh: CharSequence = "")

/** The days of the forecast, today first (ResultLambda puts it in forecastData). */
class WeatherForecast(val items: List<DayForecast>?)
