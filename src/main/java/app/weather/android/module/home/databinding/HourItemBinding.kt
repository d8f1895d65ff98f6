/*
 * Holds one hourly row's four views, found by id when built, and tags the root with this binding.
 */
package app.weather.android.module.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding
import app.R

/** Binding of mrhtq_item_weather_hour_split: one hour of the home header's hours list. */
class HourItemBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    /**
     * A missing id throws NullPointerException at construction through !!.
     */
    val itemBg: View = root.findViewById(R.id.item_bg)!!
    val time: TextView = root.findViewById(R.id.time)!!
    val icWeather: ImageView = root.findViewById(R.id.ic_weather)!!
    val temperature: TextView = root.findViewById(R.id.temperature)!!

    init {
        // Lets the library find this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
