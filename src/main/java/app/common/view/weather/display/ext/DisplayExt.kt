package app.common.view.weather.display.ext

import android.widget.ImageView
import app.common.weather.ui.ext.util.optValue
import app.weather.display.WeatherDisplayWrap

/** The text, or "" when there is none. */
fun format(text: CharSequence?): String = text.optValue()

/** The text, or [default] when there is none. */
fun orDefault(text: CharSequence?, default: String): String = text.optValue(default)

/** Shows the title art of [weather]'s sky in [view], named by its weather. */
fun loadBgTitle(view: ImageView, weather: WeatherDisplayWrap) {
    view.contentDescription = weather.weatherName
    view.setImageResource(app.R.drawable.weather_icon_day)
}
