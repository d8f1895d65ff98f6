package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.weather.work.cityLocationUpdate
import com.app.weather.lib.data.repository.CityRepository

/**
 * The city-location work ("upt:loc"). Locating needs the device's location and a geocoding server
 * that no file names, so it passes on the current city: no city fails the run.
 */
class CityLocationUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        val city = CityRepository.currentCity.value?.data ?: return Result.failure()
        cityLocationUpdate(this, applicationContext, city)
        return Result.success()
    }
}
