package app.weather.city.entity

import app.base.network.entity.city.CityItem
import app.base.network.entity.record.CityRecord

/**
 * A hot city: a row of the hot-city list (its holder binds it as a [CityItem]) holding the city to save
 * ([appComponentProvider]) when tapped.
 */
class HotCityEntity(val appComponentProvider: CityRecord) :
    CityItem(appComponentProvider.getCityName(), appComponentProvider.getCityCode())
