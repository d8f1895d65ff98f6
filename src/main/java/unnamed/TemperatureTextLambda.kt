/*
 * Implements a one-argument function that takes a cached ZenretraEntity and writes into the
 * WeatherCardBinding held by a CityCardHolder target. The constructor's mode picks the branch: 0
 * casts the value to AdPriorityQueue to show the views and set the weather icon, and 1 casts it to
 * TemperatureReport to set the temperature text. Any other mode throws NullPointerException.
 */
package unnamed

import android.view.View
import app.zenretra.room.ZenretraEntity
import app.ui.home.binding.WeatherCardBinding
import app.util.ValueCasts
import app.weather.city.CityCardHolder
import app.weather.city.model.AdPriorityQueue
import app.weather.city.model.TemperatureReport
import app.weather.display.CalendarFormatter
import app.weather.display.WeatherIcons
import kotlin.jvm.internal.Lambda

/**
 * Fills a city card from a cached entry: mode 0 shows the weather icon,
 * mode 1 the temperature range.
 */
class TemperatureTextLambda(
    @JvmField val mode: Int,
    @JvmField val target: Any
) : Lambda<Unit>(1), (ZenretraEntity) -> Unit {

    override fun invoke(weather: ZenretraEntity) {
        when (mode) {
            0 -> {
                // The entry is skipped when its key is empty or its value is null or empty, and
                // the card is left as it was.
                if (weather.key.isNotEmpty() && !weather.value.isNullOrEmpty()) {
                    val responseOrNull = ValueCasts.castOrNull(weather.value, AdPriorityQueue::class.java)
                    // A value that does not cast to AdPriorityQueue is ignored, so both views keep
                    // whatever visibility they had.
                    if (responseOrNull != null) {
                        ((target as CityCardHolder).content as WeatherCardBinding).temperature.setVisibility(View.VISIBLE)
                        ((target as CityCardHolder).content as WeatherCardBinding).weatherIcon.setVisibility(View.VISIBLE)
                        // WeatherIcons.resourceFor maps the icon code to a drawable resource id.
                        val resource = WeatherIcons.resourceFor(responseOrNull.icon())
                        ((target as CityCardHolder).content as WeatherCardBinding).weatherIcon.setImageResource(resource)
                    }
                }
            }
            1 -> {
                if (weather.key.isNotEmpty() && !weather.value.isNullOrEmpty()) {
                    val responseOrNull = ValueCasts.castOrNull(weather.value, TemperatureReport::class.java)
                    if (responseOrNull != null) {
                        // Each reading is converted to a float and truncated toward zero, so 12.7
                        // becomes 12 and -3.9 becomes -3. A null temperatures list gives no text.
                        val hourlyTemperatures = responseOrNull.temperatures()?.map { hourlyTemperature -> hourlyTemperature.value()!!.toFloat().toInt() }
                        val displayRange = if (hourlyTemperatures != null) CalendarFormatter.range(hourlyTemperatures) else null
                        // With a range of 8 and 15 the text reads "8~15°". A null range leaves the
                        // earlier text unchanged.
                        if (displayRange != null) ((target as CityCardHolder).content as WeatherCardBinding).temperature.setText("${displayRange.first}~${displayRange.second}°")
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
