package app.weather.module.main.home.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding

/** Binding of view_weather_bg_layout: the home's weather background (WeatherBgView); it binds no view. */
class ViewWeatherBgLayoutBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
