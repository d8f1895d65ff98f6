package app.weather.display

import app.R

/** Weather code -> icon. No file lists the codes, so every code gets the one sky icon held. */
object WeatherIconMapper {
    fun getWeatherIconRes(code: String): Int = R.drawable.ic_sunny_small
}
