package app.base.network.entity.record

/** A city kept in the city list, by its name and code. */
class CityRecord {
    private var name = ""
    private var code = ""

    fun getCityName(): String = name

    fun setCityName(cityName: String) {
        name = cityName
    }

    fun getCityCode(): String = code

    fun setCityCode(cityCode: String) {
        code = cityCode
    }
}
