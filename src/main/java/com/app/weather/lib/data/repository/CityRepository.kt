package com.app.weather.lib.data.repository

import androidx.lifecycle.MutableLiveData
import app.common.resource.Resource
import app.work.executor.CityInfo

/** The current city: set when the city changes, read by the weather work and the notification. */
object CityRepository {
    val currentCity = MutableLiveData<Resource<CityInfo>?>(null)
}
