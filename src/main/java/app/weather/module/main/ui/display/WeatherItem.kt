package app.weather.module.main.ui.display

/** The real-time weather as the broadcast and the home header show it. */
data class WeatherItem(
    var windDirection: CharSequence = "",
    var windLevel: CharSequence = "",
    var airQuality: CharSequence = "",
    var temperatureHigh: CharSequence = "",
    var temperatureLow: CharSequence = "",
    var hourlyData: List<HourlyWeather.Hour>? = null,
)
