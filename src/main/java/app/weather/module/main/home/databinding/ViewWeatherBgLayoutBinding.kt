package app.weather.module.main.home.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of view_weather_bg_layout: the home's weather background (WeatherBgView); it binds no view. */
class ViewWeatherBgLayoutBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    init {
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings(): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
