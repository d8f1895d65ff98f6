/*
 * Implements the same two-mode function as the card variant, but it writes into the
 * CityHeaderBinding of a CityHeader target. In mode 0 the value is cast to AdPriorityQueue, the
 * icon and temperature views are made visible, and the icon is set from WeatherIcons.iconResource.
 * In mode 1 the value is cast to TemperatureReport and the header shows its temperature range. Any
 * other mode throws NullPointerException.
 */
package unnamed

import android.view.View
import app.zenretra.room.ZenretraEntity
import app.ui.home.binding.CityHeaderBinding
import app.util.ValueCasts
import app.weather.city.CityHeader
import app.weather.city.model.AdPriorityQueue
import app.weather.city.model.TemperatureReport
import app.weather.display.CalendarFormatter
import app.weather.display.WeatherIcons
import kotlin.jvm.internal.Lambda

/**
 * Fills a city header from a cached entry: mode 0 shows the weather icon,
 * mode 1 the temperature range.
 */
class WeatherBindingLambda(
    @JvmField val mode: Int,
    @JvmField val target: Any
) : Lambda<Unit>(1), (ZenretraEntity) -> Unit {

    override fun invoke(data: ZenretraEntity) {
        when (mode) {
            0 -> {
                // An empty key or a null or empty value means no cached data, so the header is not
                // touched.
                if (data.key.isNotEmpty() && !data.value.isNullOrEmpty()) {
                    val responseOrNull = ValueCasts.castOrNull(data.value, AdPriorityQueue::class.java)
                    // If the cast fails, the views are not made visible and no icon is set.
                    if (responseOrNull != null) {
                        ((target as CityHeader).content as CityHeaderBinding).weatherIcon.setVisibility(View.VISIBLE)
                        ((target as CityHeader).content as CityHeaderBinding).temperature.setVisibility(View.VISIBLE)
                        val resource = WeatherIcons.iconResource(responseOrNull.icon())
                        ((target as CityHeader).content as CityHeaderBinding).weatherIcon.setImageResource(resource)
                    }
                }
            }
            1 -> {
                if (data.key.isNotEmpty() && !data.value.isNullOrEmpty()) {
                    val responseOrNull = ValueCasts.castOrNull(data.value, TemperatureReport::class.java)
                    if (responseOrNull != null) {
                        // Readings are cut to whole degrees by float-to-int truncation; for
                        // example, 21.6 becomes 21.
                        val hourlyTemperatures = responseOrNull.temperatures()?.map { hourlyTemperature -> hourlyTemperature.value()!!.toFloat().toInt() }
                        val displayRange = if (hourlyTemperatures != null) CalendarFormatter.range(hourlyTemperatures) else null
                        // First and second are joined with a tilde and a degree sign, so a range
                        // of -2 and 5 reads "-2~5°".
                        if (displayRange != null) ((target as CityHeader).content as CityHeaderBinding).temperature.setText("${displayRange.first}~${displayRange.second}°")
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
