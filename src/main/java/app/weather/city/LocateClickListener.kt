package app.weather.city

import android.os.Build
import android.view.View
import app.feed.callback.ActivityUtils
import app.mvvm.listener.OnItemClickListener
import app.weather.city.locate.LocateItem

/**
 * Click listener for the location item of the city management list.
 *
 * Picks the way of locating by Android SDK version.
 */
class LocateClickListener(val owner: CityManagementHolder) : OnItemClickListener<LocateItem> {

    /**
     * Handles clicks on the location item.
     *
     * If the city name of the item is empty, locating starts: on Android 6.0 (API 23) and above
     * through `requestLocationPermission()`, below that through `locate()`.
     *
     * If the city name is present, a toast tells that locating has succeeded.
     *
     * @param view The clicked view.
     * @param position The position of the item in the list.
     * @param item The clicked item.
     */
    override fun onItemClick(view: View, position: Int, item: LocateItem) {
        val locationName = item.appComponentProvider.getCityName()
        if (locationName.isEmpty()) {
            // Runtime location permissions exist only from API 23 onward, so older devices start
            // locating directly without any request.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                owner.fragment.requestLocationPermission()
            } else {
                owner.fragment.locate()
            }
        } else {
            // A non-empty city name means a location is already known, so no new locating starts.
            ActivityUtils.toastTip(owner.fragment, "已成功定位")
        }
    }
}
