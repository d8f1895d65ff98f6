/*
 * Adds the two home weather cards to the main activity's content and checks what each binds. The
 * default card takes WeatherItem, DaysData and MinuteData. The other card takes WeatherDisplayWrap
 * and DailyData. Each card registers itself with the speech manager when created: the default card
 * in its listener list, the other as the engine's callback. The tests check that link, then feed
 * realtime and day data and read the TextViews back.
 */
package app.weather

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.R
import app.core.weather.module.common.api.bean.minute.MinuteData
import app.core.weather.module.ui.data.DaysData
import app.core.weather.module.ui.data.WeatherItem
import app.weather.display.WeatherDisplayWrap
import app.weather.module.main.home.model.DailyData
import app.wifi.launchMain
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView
import com.dn.cxs.dragonking.weather.ui.home.view.WeatherBgView
import com.dn.cxs.dragonking.weather.widget.TTSManager
import com.dn.defaultweather.view.TqHomeItemRealView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home weather cards (nothing in the build shows them: the test adds each to the main screen). */
@RunWith(RobolectricTestRunner::class)
class HomeItemRealViewTest {
    @Test
    fun defaultHomeCardBindsNowTodayTomorrowAndMinutes() {
        val main = launchMain()
        val view = TqHomeItemRealView(main)
        main.findViewById<ViewGroup>(android.R.id.content)!!.addView(view)
        // The entry for this view is found by identity. Each listener is cast to TtsStateListener,
        // so a listener of any other type makes the test throw.
        assertTrue(TTSManager.instance.listeners.any { (it as app.core.home.tts.TtsStateListener).view === view })
        view.setRealData(WeatherItem(temperature = "23", weatherName = "晴", windDirection = "北风", windLevel = 3, humidity = "40%"))
        view.setDaysData(DaysData(listOf(WeatherItem(minTemp = 12, maxTemp = 20, weatherName = "晴"),
            WeatherItem(minTemp = 10, maxTemp = 18, weatherName = "多云"))))
        view.setMinuteData(MinuteData("未来两小时无雨"))
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        // No air quality is given, so the label shows a space and "--". Compare the other card,
        // where airQuality "良" gives " 良".
        assertEquals(" --", text(R.id.mrhtq_excellent_tv))
        assertEquals("23°", text(R.id.mrhtq_now_temp_tv))
        // Wind direction and windLevel 3 are joined with the level suffix, with no space.
        assertEquals("北风3级", text(R.id.mrhtq_win_tv))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.mrhtq_volume_layout)!!.visibility)
        // The first day's range (min 12, max 20) uses the 度 form; the second day's range (10, 18)
        // fills the fields ending in 2 with the ° form.
        assertEquals("12度~20度", text(R.id.mrhtq_temp_rang_tv))
        assertEquals("10°~18°", text(R.id.mrhtq_now_temp_rang_tv2))
        assertEquals("多云", text(R.id.mrhtq_weather_now_name_tv2))
        assertEquals("未来两小时无雨", text(R.id.mrhtq_minute_view))
    }

    @Test
    fun homeCardBindsDisplayAndFirstDayRange() {
        val main = launchMain()
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        val bg = WeatherBgView(main).also { content.addView(it) }
        // WeatherBgView adds exactly one child when it is built.
        assertEquals(1, bg.childCount)
        val view = HomeItemRealView(main)
        content.addView(view)
        // The engine's callback must be a HoursCallback whose view is this card. A callback of
        // another type fails the cast.
        assertTrue((TTSManager.getEngine().callback as app.weather.module.main.home.speech.voice.callback.HoursCallback).view === view)
        view.setRealData(WeatherDisplayWrap(temperature = "25", weatherName = "小雨", windDirect = "东风", windLv = 2, airQuality = "良"))
        view.setDaysData(DailyData(listOf(WeatherDisplayWrap(temperatureLow = "15", temperatureHigh = "22"))))
        assertEquals(" 良", view.binding.mrhtqExcellentTv.text.toString())
        assertEquals("25°", view.binding.mrhtqNowTempTv.text.toString())
        assertEquals("东风2级", view.binding.mrhtqWinTv.text.toString())
        // The weather name goes to the background image's content description, not to a TextView.
        assertEquals("小雨", view.binding.ivBgTitle.contentDescription)
        // DailyData's first day supplies the range: low 15 and high 22 give "15度~22度".
        assertEquals("15度~22度", view.binding.mrhtqTempRangTv.text.toString())
    }
}
