package app.weather

import app.common.resource.Resource
import app.share.weather.ShareWeatherFragment
import app.weather.display.WeatherDisplayWrap
import app.wifi.launchMain
import app.work.executor.CityInfo
import com.app.weather.lib.data.repository.CityRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Today's weather as a share card with a QR code, drawn to an image and shared. */
@RunWith(RobolectricTestRunner::class)
class ShareWeatherTest {
    @After
    fun noCity() {
        CityRepository.currentCity.value = null
    }

    @Test
    fun shareCardStopsAtItsQrCodeHint() {
        val main = launchMain()
        CityRepository.currentCity.value = Resource.Success(CityInfo("Hangzhou", "Zhejiang", "330100"))
        // as the header's share icon does: today's weather in a full-screen card
        val card = ShareWeatherFragment(WeatherDisplayWrap(temperature = "23", weatherName = "Sunny"))
        card.show(main.supportFragmentManager, "ShareFragment")
        // the QR code's error-correction hint is an empty string (ShareWeatherFragment.kt:64): zxing knows no
        // such level, so the card stops while it draws its QR code, before its share buttons are set
        val stop = assertThrows(IllegalArgumentException::class.java) { ShadowLooper.idleMainLooper() }
        val at = stop.stackTrace.first { it.className == ShareWeatherFragment::class.java.name }
        assertEquals("createView" to 66, at.methodName to at.lineNumber)
        assertEquals("com.google.zxing.qrcode.QRCodeWriter", stop.stackTrace[stop.stackTrace.indexOf(at) - 1].className)
    }
}
