/*
 * Fetches real-time, hourly and fifteen-day weather for a location, reusing a JSON copy kept in
 * the key-value store under an "api:weather:<kind>:<adCode>" key when it was saved less than 3
 * seconds ago, and otherwise calling the weather API. Each result is also published on the main
 * thread into a matching LiveData as Success or Error, so observers see it as well as the
 * Observable subscriber. Network results are written back under the same key the cache read uses.
 * Nothing is read or requested until the returned Observable is subscribed.
 */
package app.weather.service

import androidx.lifecycle.MutableLiveData
import lib.common.base.util.log.core.AccountRepository
import app.common.resource.Resource
import app.zenretra.room.ZenreTra
import app.zenretra.room.ZenretraEntity
import app.weather.data.api.WeatherApi
import app.weather.data.model.weather.FifteenDaysWeather
import app.weather.data.model.weather.HourlyWeather
import app.weather.data.model.weather.RealTimeWeather
import app.weather.data.model.weather.WeatherInfo
import app.weather.data.remote.ApiClient
import common.util.JsonUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 天气数据接口仓库，负责管理天气数据接口的请求和缓存
 */
object WeatherRepository {

    /**
     * Real-time conditions. Longitude and latitude reach only the API call, while adCodeAmap only
     * selects the cache key, so calls with the same code but different coordinates share one
     * cached entry.
     */
    fun getRealTimeWeather(
        longitude: String,
        latitude: String,
        adCodeAmap: String
    ): Observable<RealTimeWeather> {
        // The cache read comes first and, through its placeholder fallback, always emits one
        // entity, so flatMap can choose between the stored copy and a request. Example: an entry
        // saved at 10000 ms and read at 12500 ms is 2500 ms old and is reused; read at 13000 ms it
        // is 3000 ms old and is fetched again.
        return getRealTimeCache(adCodeAmap)
            .flatMap { entity ->
                // 缓存写入不足3秒时直接使用缓存，否则请求接口
                if (!entity.key.isNullOrEmpty() && !entity.data.isNullOrEmpty()
                    && System.currentTimeMillis() - entity.time < 3000L
                ) {
                    // The stored JSON is parsed at once inside flatMap. Moving to the main thread
                    // before doOnNext is needed because LiveData.value may only be set on the main
                    // thread.
                    Observable.just(JsonUtils.fromJson(entity.data, RealTimeWeather::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it }
                        .doOnNext { realTimeCache.value = Resource.Success(it) }
                        .doOnError { realTimeCache.value = Resource.Error("error", null) }
                } else {
                    // Logged only on the network branch, so cache hits leave no log line.
                    AccountRepository.debug(" 获取实时数据--->longitude" + longitude + "---latitude--" + latitude)
                    // The response wrapper is reduced to its data field. The request runs on the
                    // IO scheduler and emits on the main thread, which the LiveData update
                    // requires.
                    getService().getRealTimeWeather(longitude, latitude)
                        .map { it.data }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            realTimeCache.value = Resource.Success(it)
                            // This write is started without being awaited, so the value reaches
                            // the subscriber without waiting on storage. The key matches the one
                            // getRealTimeCache reads.
                            ZenreTra.async.putKvRaw("api:weather:realtime:$adCodeAmap", JsonUtils.toJson(it)).subscribe()
                        }
                        .doOnError { realTimeCache.value = Resource.Error("error", null) }
                }
            }
    }

    /**
     * 逐小时天气预报
     *
     * @param adCodeAmap 行政区编码
     * @return 逐小时天气预报
     */
    fun getHourlyWeather(
        longitude: String,
        latitude: String,
        adCodeAmap: String
    ): Observable<HourlyWeather> {
        // Same flow as the real-time method, using hourlyCache and the hourly key, with the same
        // 3-second reuse window.
        return getHourlyCache(adCodeAmap)
            .flatMap { entity ->
                // 缓存写入不足3秒时直接使用缓存，否则请求接口
                if (!entity.key.isNullOrEmpty() && !entity.data.isNullOrEmpty()
                    && System.currentTimeMillis() - entity.time < 3000L
                ) {
                    Observable.just(JsonUtils.fromJson(entity.data, HourlyWeather::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it }
                        .doOnNext { hourlyCache.value = Resource.Success(it) }
                        .doOnError { hourlyCache.value = Resource.Error("error", null) }
                } else {
                    getService().getHourlyWeather(longitude, latitude)
                        .map { it.data }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            hourlyCache.value = Resource.Success(it)
                            // This key matches the one getHourlyCache reads, so the next call
                            // within 3 seconds is served from this write.
                            ZenreTra.async.putKvRaw("api:weather:hourly:$adCodeAmap", JsonUtils.toJson(it)).subscribe()
                        }
                        .doOnError { hourlyCache.value = Resource.Error("error", null) }
                }
            }
    }


    /**
     * 15天天气预报
     *
     * @param adCodeAmap 行政区编码
     * @return 15天天气预报
     */
    fun getFifteenDaysWeather(
        longitude: String,
        latitude: String,
        adCodeAmap: String
    ): Observable<FifteenDaysWeather> {
        // Here the cache read is inline instead of going through a helper. It uses the same
        // placeholder entity when no record exists, which sends the flow to the network branch.
        return ZenreTra.async.getKvRaw("api:weather:fifteendays:$adCodeAmap")
            .defaultIfEmpty(ZenretraEntity(""))
            .toObservable()
            .flatMap { entity ->
                // 缓存写入不足3秒时直接使用缓存，否则请求接口
                if (!entity.key.isNullOrEmpty() && !entity.data.isNullOrEmpty()
                    && System.currentTimeMillis() - entity.time < 3000L
                ) {
                    Observable.just(JsonUtils.fromJson(entity.data, FifteenDaysWeather::class.java))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { it }
                        .doOnNext { fifteenDaysCache.value = Resource.Success(it) }
                        .doOnError { fifteenDaysCache.value = Resource.Error("error", null) }
                } else {
                    getService().getFifteenDaysWeather(longitude, latitude)
                        .map { it.data }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            fifteenDaysCache.value = Resource.Success(it)
                            // Written under the same key read at the top of this method.
                            ZenreTra.async.putKvRaw("api:weather:fifteendays:$adCodeAmap", JsonUtils.toJson(it)).subscribe()
                        }
                        .doOnError { fifteenDaysCache.value = Resource.Error("error", null) }
                }
            }
    }


    /**
     * Each LiveData starts as an Error, so an observer that attaches before any load sees a
     * failure state rather than null.
     */
    @JvmField
    val fifteenDaysCache = MutableLiveData<Resource<FifteenDaysWeather>>(Resource.Error("error", null))

    @JvmField
    val hourlyCache = MutableLiveData<Resource<HourlyWeather>>(Resource.Error("error", null))

    @JvmField
    val realTimeCache = MutableLiveData<Resource<RealTimeWeather>>(Resource.Error("error", null))

    @JvmField
    val weatherCache = MutableLiveData<Resource<WeatherInfo>>(Resource.Error("error", null))

    /**
     * 获取天气服务接口
     */
    fun getService(): WeatherApi = ApiClient.api

    /**
     * 读取缓存的逐小时天气数据
     *
     * @param adCodeAmap 行政区编码
     * @return 逐小时天气数据缓存，不存在时为空记录
     */
    fun getHourlyCache(adCodeAmap: String): Observable<ZenretraEntity> =
        ZenreTra.async.getKvRaw("api:weather:hourly:$adCodeAmap")
            .defaultIfEmpty(ZenretraEntity(""))
            .toObservable()

    /**
     * 读取缓存的实时天气数据
     *
     * @param adCodeAmap 行政区编码
     * @return 实时天气数据缓存，不存在时为空记录
     */
    fun getRealTimeCache(adCodeAmap: String): Observable<ZenretraEntity> =
        ZenreTra.async.getKvRaw("api:weather:realtime:$adCodeAmap")
            .defaultIfEmpty(ZenretraEntity(""))
            .toObservable()
}
