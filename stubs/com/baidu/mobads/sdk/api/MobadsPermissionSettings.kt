// Stand-in for Baidu's mobads SDK permission settings: the setters the app calls (nothing here reads them).
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    @JvmStatic
    fun setPermissionReadDeviceID(granted: Boolean) {
    }

    @JvmStatic
    fun setPermissionAppList(granted: Boolean) {
    }
}
