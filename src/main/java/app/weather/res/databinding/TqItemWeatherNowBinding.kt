/*
 * Adds a second set of the card's views (the names ending in 2 beside those without) and the
 * minute summary's ScrollTextView to the base card binding. The superclass constructor runs first,
 * finding its views and tagging the root, and only then are these looked up, so the layout must
 * hold both the base ids and these.
 */
package app.weather.res.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.R
import app.weather.module.main.home.databinding.MrhtqItemWeatherNowBinding
import app.weather.res.widget.ScrollTextView

/** Binding of tq_item_weather_now: the home card of current conditions with today, tomorrow and the minute summary (TqHomeItemRealView). */
class TqItemWeatherNowBinding(component: DataBindingComponent?, root: View) : MrhtqItemWeatherNowBinding(component, root) {
    val mrhtqNowTempRangTv: TextView = root.findViewById(R.id.mrhtq_now_temp_rang_tv)!!
    val mrhtqNowTempRangTv2: TextView = root.findViewById(R.id.mrhtq_now_temp_rang_tv2)!!
    val mrhtqWeatherNowNameTv: TextView = root.findViewById(R.id.mrhtq_weather_now_name_tv)!!
    val mrhtqWeatherNowNameTv2: TextView = root.findViewById(R.id.mrhtq_weather_now_name_tv2)!!
    val mrhtqNowWeatherIv: ImageView = root.findViewById(R.id.mrhtq_now_weather_iv)!!
    val mrhtqNowWeatherIv2: ImageView = root.findViewById(R.id.mrhtq_now_weather_iv2)!!
    /**
     * The view under this id must be a ScrollTextView; any other view type fails the assignment
     * with a ClassCastException.
     */
    val mrhtqMinuteView: ScrollTextView = root.findViewById(R.id.mrhtq_minute_view)!!
}
