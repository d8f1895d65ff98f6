/*
 * Checks the bound rows of three adapters: the day forecast list, the 15-day strip and the menu
 * rows. Each test gives an adapter its layout and a short list. rows() then hosts it in a new
 * RecyclerView added to the main activity's content, lays that out and returns the item views by
 * adapter position. The checks read the texts, typefaces, mask visibility and the flags that say
 * which side of a row draws a line.
 */
package app.weather

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.weather.display.DayForecast
import app.weather.display.WeatherDisplayWrap
import app.weather.forecast.chart.DayForecastAdapter
import app.weather.forecast.chart.Forecast15DayAdapter
import app.weather.home.hours.ConnectionState
import app.weather.home.hours.MenuItemBinder
import app.wifi.launchMain
import com.dn.cxs.dragonking.base.ui.widget.LineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The forecast lists (DayForecastAdapter, Forecast15DayAdapter) and the menu rows (MenuItemBinder);
 *  nothing shows them: the test adds each to the main screen. */
@RunWith(RobolectricTestRunner::class)
class ForecastListTest {
    /**
     * The main activity starts on first use. JUnit makes a new instance for each test method, so
     * each test gets its own main activity.
     */
    private val main by lazy { launchMain() }

    private fun rows(adapter: RecyclerView.Adapter<*>, count: Int, across: Boolean = false): List<View> {
        // across = true lays rows side by side for the 15-day strip; otherwise they stack
        // vertically.
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main, if (across) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false) }
        main.findViewById<ViewGroup>(android.R.id.content)!!.addView(list)
        list.adapter = adapter
        // Raw ints as measure specs carry mode bits of zero, i.e. UNSPECIFIED. The 4000×2000
        // layout is what binds the rows; a position left unbound makes
        // findViewHolderForAdapterPosition return null, and the !! below then fails.
        list.measure(4000, 2000); list.layout(0, 0, 4000, 2000)
        ShadowLooper.idleMainLooper()
        // count must not exceed the rows that the layout bound. Each is looked up by adapter
        // position, not by child index.
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun dayRowsShowLowThenHighFirstInBold() {
        val adapter = DayForecastAdapter(R.layout.weather_item_forecast_day)
        adapter.setList(listOf(
            WeatherDisplayWrap(temperatureLow = "18", temperatureHigh = "27", weatherName = "晴"),
            WeatherDisplayWrap(temperatureLow = "15", temperatureHigh = "20", weatherName = "雨")))
        val rows = rows(adapter, 2)
        // Low comes before high, each with a degree sign: low 18 and high 27 give "18°/27°", and
        // 15 and 20 give "15°/20°".
        assertEquals("18°/27°", rows[0].findViewById<TextView>(R.id.hight_low_tv)!!.text.toString())
        // The first row's week label is bold. The second row is checked for a default-weight
        // weather name.
        assertEquals(Typeface.DEFAULT_BOLD, rows[0].findViewById<TextView>(R.id.week)!!.typeface)
        assertEquals("15°/20°", rows[1].findViewById<TextView>(R.id.hight_low_tv)!!.text.toString())
        assertEquals(Typeface.DEFAULT, rows[1].findViewById<TextView>(R.id.weather_name)!!.typeface)
    }

    @Test
    fun fifteenDayRowsMarkYesterdayAndToday() {
        val adapter = Forecast15DayAdapter(main, R.layout.weather_item_15day)
        adapter.setList(listOf(
            DayForecast(week = "昨天", highTemp = 20, lowTemp = 10, aqi = "优"),
            DayForecast(week = "今天", highTemp = 25, lowTemp = 12, aqi = "良"),
            DayForecast(week = "周五", highTemp = 22, lowTemp = 11, aqi = "")))
        val rows = rows(adapter, 3, across = true)
        // The first entry's mask is visible and the second's is gone, matching the yesterday and
        // today entries.
        assertEquals(View.VISIBLE, rows[0].findViewById<View>(R.id.ll_day15_mask)!!.visibility)
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.ll_day15_mask)!!.visibility)
        assertEquals(Typeface.DEFAULT_BOLD, rows[1].findViewById<TextView>(R.id.tv_15day_week)!!.typeface)
        // The integer temperatures get a degree sign: highTemp 25 shows as "25°" and lowTemp 12 as
        // "12°".
        assertEquals("25°", rows[1].findViewById<TextView>(R.id.tv_15day_high_temp)!!.text.toString())
        assertEquals("12°", rows[1].findViewById<TextView>(R.id.tv_15day_low_temp)!!.text.toString())
        val first = rows[0].findViewById<LineView>(R.id.line_top)!!
        val last = rows[2].findViewById<LineView>(R.id.line_bottom)!!
        // The first item's line draws only to its right and the last item's only to its left, so
        // the line stops at both ends of the strip.
        assertFalse(first.drawsLeftLine); assertTrue(first.drawsRightLine)
        assertTrue(last.drawsLeftLine); assertFalse(last.drawsRightLine)
    }

    @Test
    fun menuRowsShowTitleAndDescription() {
        val adapter = MenuItemBinder(R.layout.weather_item_menu)
        // ConnectionState takes the title, the description and an icon resource, in that order.
        adapter.setList(listOf(ConnectionState("空气", "良", R.drawable.weather_icon_day)))
        val row = rows(adapter, 1)[0]
        assertEquals("空气", row.findViewById<TextView>(R.id.menu_title_tv)!!.text.toString())
        assertEquals("良", row.findViewById<TextView>(R.id.menu_desc_tv)!!.text.toString())
    }
}
