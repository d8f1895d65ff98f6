package com.core.data.repository.source.holder

import androidx.lifecycle.LiveData
import app.common.resource.Resource
import app.weather.service.WeatherRepository

/** The latest weather loads of [WeatherRepository]: real-time, the hourly cache and the 15 days. */
object WeatherDataHolder {
    val realTime = Holder(WeatherRepository.realTimeCache)
    val cache = Holder(WeatherRepository.hourlyCache)
    val fifteen = Holder(WeatherRepository.fifteenDaysCache)

    class Holder<T>(private val data: LiveData<Resource<T>>) {
        fun current(): Resource<T>? = data.value
    }
}
