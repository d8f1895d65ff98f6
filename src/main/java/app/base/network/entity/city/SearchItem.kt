package app.base.network.entity.city

/** A city found by the search box. */
class SearchItem(private val cityName: String) {
    fun getCityName(): String = cityName
}
