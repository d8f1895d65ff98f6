package app.weather.module.main.home.model

import app.weather.display.WeatherDisplayWrap

/** The days of the forecast, today first (the home card shows the first's range). */
class DailyData(val items: List<WeatherDisplayWrap>?)

/** The hours of the forecast, the current one first. */
class HourlyData(val items: List<WeatherDisplayWrap>?)
