/*
 * Calls broadcastWeather three times on one view model and reads the latest toast after each call.
 * With nothing loaded, it reports a problem. With the city, daily forecast, realtime weather and
 * hourly list all set, it gets as far as the speech engine. With the hourly list set to null, it
 * reports a problem again.
 */
package app.weather

import android.widget.TextView
import app.common.resource.Resource
import app.weather.display.DayForecast
import app.weather.display.WeatherForecast
import app.weather.module.main.ui.display.HourlyWeather
import app.weather.module.main.ui.display.WeatherItem
import app.weather.voice.broadcast.WeatherBroadcastViewModel
import app.work.executor.CityInfo
import com.app.weather.lib.data.repository.CityRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The header's spoken weather report (WeatherBroadcastViewModel.broadcastWeather). */
@RunWith(RobolectricTestRunner::class)
class WeatherBroadcastTest {
    /**
     * Only the latest toast is read, so each broadcast call must show one for its message to be
     * checked.
     */
    private fun toast() = (ShadowToast.getLatestToast().view as TextView).text.toString()

    @Test
    fun broadcastNeedsAllItsDataThenWaitsForTheSpeechEngine() {
        val model = WeatherBroadcastViewModel()
        model.broadcastWeather()
        assertEquals("语音播报遇到些问题", toast())

        // The current city lives in the shared repository rather than the view model, so it is set
        // apart from the three view-model fields below.
        CityRepository.currentCity.value = Resource.Success(CityInfo("北京", "北京", "101010100"))
        model.forecastData.value = WeatherForecast(listOf(DayForecast("3", "12")))
        model.realtimeWeather.value = WeatherItem("北风", "3", "良")
        model.hourlyWeather.value = HourlyWeather(listOf(HourlyWeather.Hour("晴"), HourlyWeather.Hour("多云")))
        model.broadcastWeather()
        // the text is built; no engine has been set up, so TTSManager is still IDLE
        assertEquals("播报功能初始化中,等待初始化完毕再试", toast())

        // hourly weather without its list counts as missing data
        model.hourlyWeather.value = HourlyWeather(null)
        model.broadcastWeather()
        assertEquals("语音播报遇到些问题", toast())
    }
}
