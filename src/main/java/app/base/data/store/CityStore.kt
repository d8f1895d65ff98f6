package app.base.data.store

import app.base.network.entity.record.CityRecord

/** The cities the user has chosen; saving a city again moves it to the end. */
object CityStore {
    val cities = mutableListOf<CityRecord>()

    fun save(city: CityRecord) {
        cities.removeAll { it.getCityName() == city.getCityName() }
        cities.add(city)
    }
}
