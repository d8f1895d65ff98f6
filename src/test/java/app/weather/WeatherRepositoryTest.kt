package app.weather

import app.common.resource.Resource
import app.weather.data.model.weather.HourlyWeather
import app.weather.data.model.weather.RealTimeWeather
import app.weather.data.remote.ApiClient
import app.weather.service.WeatherRepository
import app.zenretra.room.ZenreTra
import common.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The weather repository's 3 s cache in the ZenreTra store, and where a request stops. */
@RunWith(RobolectricTestRunner::class)
class WeatherRepositoryTest {
    private fun <T : Any> load(source: io.reactivex.rxjava3.core.Observable<T>): Pair<T?, Throwable?> {
        var value: T? = null
        var error: Throwable? = null
        source.subscribe({ value = it }, { error = it })
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (value != null || error != null) break
            Thread.sleep(20)
        }
        return value to error
    }

    @Test
    fun aRowWrittenLessThan3sAgoIsServedFromTheCacheThenTheServerIsAsked() {
        // data the test makes, cached under the real-time key of area 110000
        ZenreTra.async.putKvRaw("api:weather:realtime:110000", JsonUtils.toJson(RealTimeWeather())).blockingAwait()
        val (cached, none) = load(WeatherRepository.getRealTimeWeather("116.40", "39.90", "110000"))
        assertTrue(cached is RealTimeWeather && none == null)
        assertTrue(WeatherRepository.realTimeCache.value is Resource.Success)

        // 3 s later the row is stale: the repository asks the weather server, whose address is in no file
        Thread.sleep(3000)
        val (fresh, stop) = load(WeatherRepository.getRealTimeWeather("116.40", "39.90", "110000"))
        assertEquals(null, fresh)
        assertTrue(stop is IllegalStateException)
        assertTrue(stop!!.stackTrace.any { it.className == ApiClient::class.java.name })

        // no row at all (another area, another kind): the server is asked at once
        val (_, missing) = load(WeatherRepository.getHourlyWeather("116.40", "39.90", "310000"))
        assertTrue(missing is IllegalStateException)
        assertTrue(WeatherRepository.hourlyCache.value is Resource.Error<HourlyWeather>)
    }
}
