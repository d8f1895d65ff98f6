package app.base.config

/** The two SSID markers that DeviceInfo reports an SSID for; no file holds their values, so both are "". */
object SsidMarkers {
    fun primaryMarker(): String = ""

    fun secondaryMarker(): String = ""
}
