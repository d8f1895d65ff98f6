package app.weather.city

/** The city select page's model: the cities chosen, latest first. */
class SelectCityModel {
    val recentCities = mutableListOf<String>()

    fun recordCity(cityName: String) {
        recentCities.remove(cityName)
        recentCities.add(0, cityName)
    }
}
