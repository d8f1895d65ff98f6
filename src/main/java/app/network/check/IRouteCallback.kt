package app.network.check

import app.scenes.model.ParcelableStringPair

/** Told the route picked on the Wi-Fi list that the device-count header opens (in no file; from its caller). */
interface IRouteCallback {
    fun onResult(route: ParcelableStringPair)
}
