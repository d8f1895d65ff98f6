package app.weather.city.locate

import app.base.network.entity.record.CityRecord

/** The location row of the city management list: the located city, empty until one is known. */
class LocateItem(val appComponentProvider: CityRecord)
