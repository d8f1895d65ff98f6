// Stand-in for Baidu's mobads SDK permission settings: keeps what the app grants.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    @JvmStatic
    var readDeviceId: Boolean = false
        private set
    @JvmStatic
    var appList: Boolean = false
        private set

    @JvmStatic
    fun setPermissionReadDeviceID(granted: Boolean) {
        readDeviceId = granted
    }

    @JvmStatic
    fun setPermissionAppList(granted: Boolean) {
        appList = granted
    }
}
