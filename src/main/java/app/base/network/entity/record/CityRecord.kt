package app.base.network.entity.record

/** A city kept in the city list, by its name. */
class CityRecord {
    private var name = ""

    fun getCityName(): String = name

    fun setCityName(cityName: String) {
        name = cityName
    }
}
