package app.net.util

import app.base.core.common.data.prefs.SpUtils

/** How many times the app has started, and when it was first installed, as stored. */
class InstallInfo(val installCount: Int, val firstInstallTime: Long) {
    companion object {
        const val KEY_INSTALL_COUNT = "install_count"
        const val KEY_INSTALL_TIME = "install_time"

        @JvmStatic
        fun current(): InstallInfo =
            InstallInfo(SpUtils.getInt(KEY_INSTALL_COUNT, 0), SpUtils.getLong(KEY_INSTALL_TIME, 0L))
    }
}
