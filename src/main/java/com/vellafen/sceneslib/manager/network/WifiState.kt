// A Wi-Fi list state row; the order follows WifiStateAdapter and WifiListFragment (3 offers to turn Wi-Fi on,
// 5 opens location settings, 6 asks for the location permission, the last is an empty scan).
package com.vellafen.sceneslib.manager.network

/** A state of the Wi-Fi radio or of the list's preconditions, shown as a row in place of scan results. */
enum class WifiState {
    TYPE_WIFI_DISABLING, TYPE_WIFI_ENABLING, TYPE_WIFI_ENABLED, TYPE_WIFI_DISABLED, TYPE_WIFI_UNKNOWN,
    TYPE_LOCATION_DISABLE, TYPE_LOCATION_PERMISSION, TYPE_SCAN_EMPTY
}
