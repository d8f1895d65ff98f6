/*
 * Backs a weather voice-broadcast screen by turning the shared WeatherRepository caches (realtime,
 * hourly, fifteen-day) into display LiveData through a PermissionRepository, and by folding hourly
 * data into the realtime item. broadcastWeather reads the current values of hourlyWeather,
 * realtimeWeather, forecastData and CityRepository.currentCity, builds one Chinese summary
 * sentence and hands it to the TextToSpeech held by TTSManager. Callers must fill those
 * MutableLiveData fields first, or the broadcast only shows a toast. loadNewsList separately loads
 * one page of Baidu news and maps it to NewsLine entries.
 */
package app.weather.voice.broadcast

import android.app.Activity
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.mvvm.base.ViewModelBase
import app.ui.base.ToastUtils
import app.sdk.core.config.online.holder.ConfigHolder
import app.sdk.core.news.item.baidu.BaiduNewsCompatLoader
import app.sdk.core.news.item.baidu.BaiduNewsItem
import app.common.resource.Resource
import lib.common.base.util.log.core.AccountRepository
import com.app.weather.lib.data.repository.CityRepository
import app.weather.service.WeatherRepository
import app.weather.data.model.weather.WeatherInfo as WeatherBundle
import app.base.core.common.data.prefs.SpUtils as PreferenceStore
import app.weather.module.main.data.source.local.prefs.SettingsManager
import app.weather.display.DayForecast
import app.weather.module.main.ui.display.HourlyWeather
import app.weather.display.PermissionRepository
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherForecast
import app.weather.module.main.ui.display.WeatherItem
import app.ui.coin.DateUtils
import com.dn.cxs.dragonking.weather.widget.ScrollMode
import com.dn.cxs.dragonking.weather.widget.TTSManager
import java.util.Date

class WeatherBroadcastViewModel : ViewModelBase() {

    init {
        MutableLiveData<Any>()
    }

    var broadCastString = "";

    val dayIndex: MutableLiveData<Int?> =
        MutableLiveData<Int?>()

    /**
     * Converts the successful payloads of the repository caches into the display models exposed by
     * the mapped LiveData fields below.
     */
    val weatherRepository = PermissionRepository()

    val weatherData: MutableLiveData<WeatherBundle?> = MutableLiveData()

    init {
        MutableLiveData<Float>(1.0f)
    }

    val toggleState = MutableLiveData<Boolean>()

    val scrollMode = MutableLiveData<ScrollMode>(
    )
    val displayState: MutableLiveData<ScrollState?> =
        MutableLiveData<ScrollState?>()

    /**
     * Initializers and init blocks run top to bottom, so PreferenceStore.load() and the
     * SettingsManager access happen during construction, before ttsEnabled and every later field
     * is created.
     */
    init {
        PreferenceStore.load()
        SettingsManager.instance
    }

    val ttsEnabled = MutableLiveData<Boolean>()
    val ttsEnabledData: LiveData<Boolean> = ttsEnabled

    val cityWeather: MutableLiveData<NewsLine?> =
        MutableLiveData()


    val cityWeatherLive: LiveData<NewsLine?> = cityWeather

    val realtimeWeather: MutableLiveData<WeatherItem?> =
        MutableLiveData<WeatherItem?>()

    /**
     * Built lazily on the first getMergedWeather call, which also lets it refer to
     * hourlyWeatherData even though that field is declared further down. Any emission from either
     * source merges the hourly data into realtimeWeather and then republishes realtimeWeather's
     * current value.
     */
    private val mergedWeather by lazy {
        //合并多个LiveData对象
        val result = MediatorLiveData<WeatherItem>()
        val observer = Observer<Any?> {
            mergeWeatherData(this)
            result.value = realtimeWeather.value
        }
        result.addSource(WeatherRepository.realTimeCache, observer)
        result.addSource(hourlyWeatherData, observer)
        result
    }

    val forecastData: MutableLiveData<WeatherForecast?> =
        MutableLiveData<WeatherForecast?>()
    val hourlyList: MutableLiveData<List<DayForecast?>?> =
        MutableLiveData<List<DayForecast?>?>(ArrayList())
    /**
     * Recomputed from each fifteen-day cache emission while observed; an unsuccessful resource
     * maps to null, not to an empty list.
     */
    val hourlyListData: LiveData<List<DayForecast?>?> =
        Transformations.map(WeatherRepository.fifteenDaysCache) { it ->
            if (it.isSuccess()) weatherRepository.hourlyItems(
                it.data!!
            ) else null
        }
    val forecastLiveData: LiveData<WeatherDisplayWrap?> =
        Transformations.map(WeatherRepository.fifteenDaysCache) { it ->
            if (it.isSuccess()) weatherRepository.forecast(
                it.data!!
            ) else null
        }

    /** The 15-day list (today first), as the header's share reads it; null while the 15-day load has not succeeded. */
    val dailyWeather: LiveData<PermissionRepository.DailyList?> =
        Transformations.map(WeatherRepository.fifteenDaysCache) { it ->
            if (it.isSuccess()) weatherRepository.addDaily(it.data!!) else null
        }

    /** Set by the header's news-bar back icon. */
    val loading = MutableLiveData<Boolean>()

    val hourlyWeather: MutableLiveData<HourlyWeather?> =
        MutableLiveData<HourlyWeather?>()
    /**
     * Hourly display model from the hourly cache, or null while that load has not succeeded.
     */
    val hourlyWeatherData: LiveData<HourlyWeather?> =
        Transformations.map(WeatherRepository.hourlyCache) { it ->
            if (it.isSuccess()) weatherRepository.hourlyWeather(
                it.data!!
            ) else null
        }

    companion object{
        /**
         * Copies hourlyData from hourlyWeather into the current realtime item in place, then sets
         * a copy so observers of realtimeWeather fire again; it does nothing if either value is
         * null.
         */
        fun mergeWeatherData(mViewModel: WeatherBroadcastViewModel) {
            val _manyHourWeather = mViewModel.hourlyWeather.value
            if (_manyHourWeather != null) {
                AccountRepository.log("mergeWeatherDatas _manyHourWeather _manyHourWeather :" + _manyHourWeather)
                val _realtimeDisplay = mViewModel.realtimeWeather.value
                if (_realtimeDisplay != null) {
                    _realtimeDisplay.hourlyData = _manyHourWeather.hourlyData

                    mViewModel.realtimeWeather.value = _realtimeDisplay.copy()
                    AccountRepository.log("mergeWeatherDatas _manyHourWeather _realtimeDisplay :" + _manyHourWeather)
                }
            }
        }
    }

    fun reset() {

    }

    fun getMergedWeather(): LiveData<WeatherItem>{
        return mergedWeather
    }

    /**
     * appId falls back to an empty string when the config or its params are missing. Page 1 with
     * 10 items is requested, and entries that are not BaiduNewsItem are dropped, so the list can
     * be shorter than 10.
     */
    fun loadNewsList(activity: Activity) = run {

        val config = ConfigHolder.getConfig()
        val appId = config?.params?.appId.orEmpty()

        BaiduNewsCompatLoader("1022", activity, appId)
            .load(1, 10)
            .map<List<NewsLine>> { newsList ->
                val mapList = ArrayList<NewsLine>()
                for (item in newsList) {
                    if (item is BaiduNewsItem) {
                        mapList.add(NewsLine(item.title, item.content))
                    }
                }
                mapList
            }
    }



    /**
     * Each emission from any of the three caches republishes the same three-element array of Error
     * placeholders.
     */
    private val combinedSources by lazy {
        val result = MediatorLiveData<Array<Resource<*>>>()
        val sources = arrayOf<Resource<*>>(
            Resource.Error<Any>("", null),
            Resource.Error<Any>("", null),
            Resource.Error<Any>("", null),
        )
        val observer = Observer<Any?> { result.value = sources }

        result.addSource(WeatherRepository.realTimeCache, observer)
        result.addSource(WeatherRepository.hourlyCache, observer)
        result.addSource(WeatherRepository.fifteenDaysCache, observer)

        result
    }

    /**
     * Builds the spoken text only when the first forecast day, the realtime item, the current city
     * and at least one hourly entry are all present; otherwise the text stays empty.
     */
    fun broadcastWeather() {
        val manyHourWeather = hourlyWeather.value
        val realtimeDisplay = realtimeWeather.value
        val forecast = forecastData.value
        // First forecast day supplies the temperature range
        val today = forecast?.items?.getOrNull(0)

        // Weather text of the first and the last hourly entry
        val selectType: Pair<String, String>? = if (manyHourWeather != null) {
            // Only true when items is non-null and non-empty, so an empty or missing list leaves
            // selectType null.
            if (manyHourWeather.items?.isEmpty() == false) {
                val first = manyHourWeather.items!![0].weather.toString()
                val last = manyHourWeather.items!![manyHourWeather.items!!.size - 1].weather.toString()
                Pair(first, last)
            } else {
                null
            }
        } else {
            null
        }

        val currentTimeStr: String = if (today != null && realtimeDisplay != null) {
            val currentCity = CityRepository.currentCity
            if (currentCity.value != null && manyHourWeather != null && selectType != null) {
                // Throws if the current city resource has a value but no data.
                val cityName = currentCity.value!!.data!!.name
                // The "HH" format yields 0 to 23.
                val hour = DateUtils.formatDate(Date(System.currentTimeMillis()), "HH").toInt()

                val buffer = StringBuffer()
                buffer.append("下面为您播报天气内容,")
                // Hour 18 takes the daytime wording and hour 19 the evening wording; hours 0 to 18
                // all use the daytime phrase.
                if (hour < 0 || 18 < hour) {
                    buffer.append("今晚白天至明日白天")
                } else {
                    buffer.append("今天白天至夜晚")
                }
                buffer.append("${cityName}最低温度${today.tempLow}度,最高温度${today.tempHigh}度,")

                // Equal first and last hourly weather gives one value; different ones give
                // "天气X转Y", with X the first entry and Y the last.
                if (selectType.first == selectType.second) {
                    buffer.append("天气${selectType.first},")
                } else {
                    buffer.append("天气${selectType.first}转${selectType.second},")
                }

                // The toString() of this last append is the value of the branch, so currentTimeStr
                // is the whole assembled sentence.
                buffer.append("${realtimeDisplay.windDirection}${realtimeDisplay.windLevel}级,空气质量${realtimeDisplay.airQuality}")
                    .toString()
            } else {
                ""
            }
        } else {
            ""
        }

        // An empty text means one of the required inputs was missing, so nothing is spoken.
        if (currentTimeStr.isEmpty()) {
            ToastUtils.showToast("语音播报遇到些问题")
            return
        }
        val ttsManager = TTSManager.instance
        val logger: (String) -> Unit = { ToastUtils.showToast(it) }

        when {
            // Checked before speaking because QUEUE_FLUSH below would otherwise cut off a
            // broadcast that is still running.
            ttsManager.isSpeaking -> logger("请等待当前播报结束")
            else -> {
                when (ttsManager.state) {
                    TTSManager.TTSState.IDLE -> logger("播报功能初始化中,等待初始化完毕再试")
                    TTSManager.TTSState.READY -> {


                        // In the READY state a null tts makes the call a silent no-op, with no
                        // toast.
                        ttsManager.tts?.let { tts ->
                            tts.setPitch(1.0f)
                            tts.setSpeechRate(1.0f)
                            // Millisecond timestamps give different ids to calls made in different
                            // milliseconds.
                            val utteranceId = System.currentTimeMillis().toString()
                            tts.speak(
                                currentTimeStr,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                utteranceId
                            )
                        }


                    }

                    // Each TTSManager state shown here is handled, so every path either speaks or
                    // shows a toast, apart from a null tts.
                    TTSManager.TTSState.ERROR -> logger("播报功能暂不可用")
                }
            }
        }
    }
}
