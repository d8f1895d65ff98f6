package app.common.weather.ui.ext.util

import android.widget.ImageView
import app.core.weather.module.ui.data.WeatherItem

/** The text, or [default] when there is none. */
fun CharSequence?.optValue(default: String = ""): String = if (isNullOrEmpty()) default else toString()

/** Shows [item]'s weather icon in [view], named by its weather. */
fun setWeatherIcon(view: ImageView, item: WeatherItem) {
    view.contentDescription = item.weatherName()
    view.setImageResource(app.R.drawable.weather_icon_day)
}

/** The real-time weather's icon, as a day's. */
fun setRealWeatherIcon(view: ImageView, item: WeatherItem) = setWeatherIcon(view, item)
