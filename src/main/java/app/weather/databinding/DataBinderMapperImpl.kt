/*
 * Turns a layout into its binding in two steps: getLayoutId reads a root view's tag, such as
 * "layout/weather_item_menu_0", and gives the layout id, then getDataBinder builds the matching
 * binding for that id. The two tables list the same nine layouts and must change together.
 */
package app.weather.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.R

/** The weather city rows' layouts and their bindings. */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Returns null for any layout not listed, so a caller gets no binding rather than an error;
     * the component is passed on to each constructor.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.weather_item_select_hot_city -> ItemSelectHotCityBinding(component, view)
            R.layout.weather_item_search_result -> ItemSearchResultBinding(component, view)
            R.layout.mrhtq_item_weather_hour_split -> app.weather.android.module.home.databinding.HourItemBinding(component, view)
            R.layout.weather_item_forecast_day -> app.weather.android.module.home.databinding.ForecastBinding(component, view)
            R.layout.weather_item_15day -> app.ui.home.binding.Forecast15DayItemBinding(component, view)
            // Example: a view inflated from weather_item_menu gets a MenuItemBinding, which finds
            // its three views at once.
            R.layout.weather_item_menu -> app.weather.android.module.home.databinding.MenuItemBinding(component, view)
            R.layout.tq_item_weather_now -> app.weather.res.databinding.TqItemWeatherNowBinding(component, view)
            R.layout.mrhtq_item_weather_now -> app.weather.module.main.home.databinding.MrhtqItemWeatherNowBinding(component, view)
            R.layout.view_weather_bg_layout -> app.weather.module.main.home.databinding.ViewWeatherBgLayoutBinding(component, view)
            else -> null
        }

    /**
     * Unknown or null tags give 0, which is not a valid resource id.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/weather_item_select_hot_city_0" -> R.layout.weather_item_select_hot_city
        "layout/weather_item_search_result_0" -> R.layout.weather_item_search_result
        "layout/mrhtq_item_weather_hour_split_0" -> R.layout.mrhtq_item_weather_hour_split
        "layout/weather_item_forecast_day_0" -> R.layout.weather_item_forecast_day
        "layout/weather_item_15day_0" -> R.layout.weather_item_15day
        "layout/weather_item_menu_0" -> R.layout.weather_item_menu
        "layout/tq_item_weather_now_0" -> R.layout.tq_item_weather_now
        "layout/mrhtq_item_weather_now_0" -> R.layout.mrhtq_item_weather_now
        "layout/view_weather_bg_layout_0" -> R.layout.view_weather_bg_layout
        else -> 0
    }
}
