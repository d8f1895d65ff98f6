package app.weather.module.main.ui.display

/** The hourly weather as displayed: one entry an hour (its weather text). */
class HourlyWeather(val items: List<Hour>?) {
    class Hour(val weather: CharSequence)

    val hourlyData: List<Hour>? get() = items
}
