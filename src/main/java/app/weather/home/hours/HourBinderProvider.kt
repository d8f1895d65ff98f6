/*
 * Acts as a factory function: each invoke builds a new MultiTypeAdapter in which
 * WeatherDisplayWrap items are drawn by an HourItemBinder. That binder holds this provider, which
 * gives it access to homeItemHoursView.
 */
package app.weather.home.hours

import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView
import com.drakeet.multitype.MultiTypeAdapter as MediaCleanAdapter
import app.weather.android.module.home.R
import app.weather.display.WeatherDisplayWrap

class HourBinderProvider(val homeItemHoursView: HomeItemHoursView) : () -> MediaCleanAdapter {
    override operator fun invoke(): MediaCleanAdapter {
        val provider = MediaCleanAdapter()
        val hourItemBinder = HourItemBinder(
            R.layout.mrhtq_item_weather_hour_split,
           R.layout.mrhtq_item_weather_hour_split,
            this
        )
        //hours
        provider.register(
            WeatherDisplayWrap::class.java, hourItemBinder
        )
        return provider
    }
}
