package app.base.network.entity.city

/** A city of the select list: its name and id. */
open class CityItem(private val cityName: String, private val cityId: String) {
    fun getCityName(): String = cityName

    fun getCityId(): String = cityId
}
