package app.weather.service

import app.common.resource.Resource
import app.work.executor.CityInfo
import com.app.weather.lib.data.repository.CityRepository

/** Sends a city change: the new city becomes the current one. */
object stateListener {
    fun onNewCity(city: CityInfo) {
        CityRepository.currentCity.postValue(Resource.Success(city))
    }
}
