/*
 * Finds the card's views by id once, at construction, and keeps them as fields. Each lookup ends
 * in !!, so a layout lacking any of these ids fails with a NullPointerException while the binding
 * is built, not later at use. The class is open so a larger card's binding can add its own views
 * on top of these. The component argument is not read.
 */
package app.weather.module.main.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.databinding.PlainBinding
import app.R

/** Binding of mrhtq_item_weather_now: the home card of current conditions (HomeItemRealView). */
open class MrhtqItemWeatherNowBinding(component: DataBindingComponent?, root: View) : PlainBinding(root) {
    val mrhtqCardLayout: View = root.findViewById(R.id.mrhtq_card_layout)!!
    val mrhtqTempRangTv: TextView = root.findViewById(R.id.mrhtq_temp_rang_tv)!!
    val mrhtqExcellentTv: TextView = root.findViewById(R.id.mrhtq_excellent_tv)!!
    val mrhtqNowTempTv: TextView = root.findViewById(R.id.mrhtq_now_temp_tv)!!
    val mrhtqWeatherNameTv: TextView = root.findViewById(R.id.mrhtq_weather_name_tv)!!
    val mrhtqWinTv: TextView = root.findViewById(R.id.mrhtq_win_tv)!!
    val mrhtqHumidityTv: TextView = root.findViewById(R.id.mrhtq_humidity_tv)!!
    val mrhtqWeatherIv: ImageView = root.findViewById(R.id.mrhtq_weather_iv)!!
    val mrhtqVolumeLayout: View = root.findViewById(R.id.mrhtq_volume_layout)!!
    val ivBgTitle: ImageView = root.findViewById(R.id.iv_bg_title)!!

    init {
        // Property initializers run before this block in declaration order, so the root is tagged
        // only after every lookup has succeeded.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }
}
