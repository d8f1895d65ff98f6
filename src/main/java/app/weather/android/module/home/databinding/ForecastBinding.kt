/*
 * Holds one forecast-day row's six views, found by id once at construction; the root view is
 * tagged with this binding.
 */
package app.weather.android.module.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding
import app.R

/** Binding of weather_item_forecast_day: one day of the forecast list (DayForecastAdapter). */
class ForecastBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    /**
     * Each !! throws NullPointerException if the inflated layout lacks that id.
     */
    val itemBg: View = root.findViewById(R.id.item_bg)!!
    val time: TextView = root.findViewById(R.id.time)!!
    val week: TextView = root.findViewById(R.id.week)!!
    val weatherName: TextView = root.findViewById(R.id.weather_name)!!
    val icWeather: ImageView = root.findViewById(R.id.ic_weather)!!
    val hightLowTv: TextView = root.findViewById(R.id.hight_low_tv)!!

    init {
        // The library reads this tag to find a view's binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
