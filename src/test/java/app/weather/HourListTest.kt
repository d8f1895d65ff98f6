/*
 * Binds HomeItemHoursView with the realtime item first and a dated hour second. It then lays out
 * the view and reads the time and temperature of each row. A second setData swaps the dated hour
 * for one without a date. The row at position 1 showed "14:00" before, so reading an empty time
 * there shows that binding clears the old text.
 */
package app.weather

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.weather.display.WeatherDisplayWrap
import app.weather.module.main.ui.display.WeatherItem
import app.weather.voice.broadcast.WeatherBroadcastViewModel
import app.wifi.launchMain
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** The home header's hours list (HomeItemHoursView; nothing shows it: the test adds it to the main screen). */
@RunWith(RobolectricTestRunner::class)
class HourListTest {
    @Test
    fun firstRowIsNowOthersShowTheirHour() {
        val main = launchMain()
        val model = WeatherBroadcastViewModel()
        model.realtimeWeather.value = WeatherItem().apply { temperature = "23" }
        // Today at 14:00 local time; seconds are left as they are, which the time label does not
        // show.
        val two = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 14); set(Calendar.MINUTE, 0) }.time
        val view = HomeItemHoursView(main)
        main.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
        // The realtime item itself is position 0. It has no date, yet its row shows the fixed
        // label in bold, so the first position gets that label whatever it holds.
        view.setData(listOf(model.realtimeWeather.value!!, WeatherDisplayWrap(temperature = "25", date = two)))
        // Raw ints as specs measure UNSPECIFIED; the 2000×400 layout binds both rows so their view
        // holders exist.
        view.measure(2000, 400); view.layout(0, 0, 2000, 400)
        ShadowLooper.idleMainLooper()
        val rows = (0 until 2).map { view.list.findViewHolderForAdapterPosition(it)!!.itemView }
        val now = rows[0].findViewById<TextView>(R.id.time)!!
        assertEquals("现在", now.text.toString())
        assertEquals(Typeface.DEFAULT_BOLD, now.typeface)
        assertEquals("23°", rows[0].findViewById<TextView>(R.id.temperature)!!.text.toString())
        assertEquals("14:00", rows[1].findViewById<TextView>(R.id.time)!!.text.toString())
        assertEquals("25°", rows[1].findViewById<TextView>(R.id.temperature)!!.text.toString())

        // a recycled row bound to an hour without a date shows no time
        view.setData(listOf(model.realtimeWeather.value!!, WeatherDisplayWrap(temperature = "26")))
        // The looper idles before the relayout so the new data's updates have run when position 1
        // is read.
        ShadowLooper.idleMainLooper()
        view.measure(2000, 400); view.layout(0, 0, 2000, 400)
        assertEquals("", view.list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.time)!!.text.toString())
    }
}
