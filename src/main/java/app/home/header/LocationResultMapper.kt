/*
 * Step that turns a location Event into the LocationDetail supplied at construction.
 */
package app.home.header

import app.weather.core.base.data.state.Event
import app.weather.core.base.util.log.AccountRepository
import app.weather.module.main.data.location.entity.LocationInfo
import app.weather.module.main.data.location.entity.city.LocationDetail
import oo0o00Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.OooO0oo

class LocationResultMapper(private val owner: HomeFragment.CityLocator, private val location: LocationDetail?) :
        OooO0oo<Event, LocationDetail> {

    /**
     * On success, the coordinates are written into that same object as strings, and it is
     * returned. Any non-success event throws. A null info or LatLng leaves the text "null".
     */
    override fun apply(event: Event): LocationDetail? {
        if (event.isSuccess()) {
            val info = event.data as LocationInfo?
            location!!.setLatitude("${info?.getLatLng()?.latitude}")
            location.setLongitude("${info?.getLatLng()?.longitude}")
            AccountRepository.debug("city location fetched: ${owner.cityName}, ${location.getLatitude()}, ${location.getLongitude()}")
        } else if (event.isError()) {
            throw RuntimeException("unknown location $event")
        } else {
            throw RuntimeException("unknown location $event")
        }
        return location
    }
}
