/*
 * Holds a hot-city row's single name text, found by id at construction, and tags the root with
 * this binding.
 */
package app.weather.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding
import app.R

/** Binding of weather_item_select_hot_city: a hot/popular city's name. */
class ItemSelectHotCityBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    val selectHotCityItemTv: TextView = root.findViewById(R.id.select_hot_city_item_tv)!!

    init {
        // The library finds the binding through this tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
