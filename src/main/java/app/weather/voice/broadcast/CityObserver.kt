/*
 * Rebuilds the merged display value when any watched source changes. It reads the loaded real-time
 * cache, converts it through the host's repository, and adds the forecast alert when forecast data
 * is present.
 */
package app.weather.voice.broadcast

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.weather.data.AdPriorityQueue
import app.weather.display.WeatherDisplayWrap
import app.weather.service.WeatherRepository

class CityObserver(
    private val host: WeatherBroadcastViewModel,
    private val output: MediatorLiveData<WeatherDisplayWrap>,
) : Observer<Any?> {
    /**
     * The source argument is ignored, so the result depends only on the two cached values read
     * below.
     */
    override fun onChanged(source: Any?) {
        val cache = WeatherRepository.realTimeCache.value
        var f: AdPriorityQueue? = null
        // Only a real-time cache that has finished loading is used; a missing value is skipped.
        if (cache != null && !cache.isLoading()) {
            f = cache.value
        }
        if (f == null) { return }
        val d = host.weatherRepository.toDisplay(f)
        val ending = host.forecastLiveData.value
        if (ending == null) {
            output.value = d
            return
        }
        d.setFutureAlert(ending.value)
        output.value = d.copy()
    }
}
