/*
 * Exposes LiveData derived from WeatherRepository caches. dailyState and resultData pass
 * successful fifteen-day and hourly results through PermissionRepository, and yield null for any
 * other result. Two lazy MediatorLiveData merge sources: sourcesLazy sends the realtime cache and
 * resultData to one CityLookupObserver, while statesLazy sends all three caches to one
 * WidgetUpdateObserver.
 */
package app.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.mvvm.base.ViewModelBase
import app.net.result.ApiResult
import app.weather.city.City
import app.weather.city.CityManager
import app.weather.display.PermissionRepository
import app.weather.display.PermissionResult
import app.weather.display.PermissionState
import app.weather.service.WeatherRepository

class PermissionViewModel : ViewModelBase() {

    private val repository = PermissionRepository()

    val eventLiveData = MutableLiveData<Any>()
    val alphaLiveData = MutableLiveData(1f)

    private val cities = CityManager.getCities()

    /**
     * Read once at construction, so later changes to mCurrentCityLiveData are not reflected here.
     */
    private val currentCity = City.mCurrentCityLiveData.value

    val realTimeLiveData = MutableLiveData<Any>()

    /**
     * resultData is declared further down; the lazy block runs only on first access, after
     * construction, so it is already initialized.
     */
    val sourcesLazy = lazy {
        MediatorLiveData<Any>().apply {
            val observer = CityLookupObserver(this@PermissionViewModel, this)
            addSource(WeatherRepository.realTimeCache, observer)
            addSource(resultData, observer)
        }
    }

    val dailyLiveData = MutableLiveData<Any>()
    val dailyState: LiveData<PermissionState?> = Transformations.map(WeatherRepository.fifteenDaysCache) {
        // data!! relies on a successful result carrying data. The mapping only runs while
        // dailyState has an active observer.
        if (it.isSuccess()) repository.getPermissionState(it.data!!) else null
    }

    val dailyForecastLiveData = MutableLiveData<Any>()
    val resultData: LiveData<PermissionResult?> = Transformations.map(WeatherRepository.hourlyCache) {
        if (it.isSuccess()) repository.getPermissionResult(it.data!!) else null
    }

    /**
     * 数据分发
     */
    val statesLazy = lazy {
        MediatorLiveData<Any>().apply {
            // There are three slots, one for each source added below, and each is preset to an
            // Error placeholder.
            val results = Array<ApiResult<Any>>(3) { ApiResult.Error("", null) }
            val observer = WidgetUpdateObserver(results, this)
            addSource(WeatherRepository.realTimeCache, observer)
            addSource(WeatherRepository.hourlyCache, observer)
            addSource(WeatherRepository.fifteenDaysCache, observer)
        }
    }


}
