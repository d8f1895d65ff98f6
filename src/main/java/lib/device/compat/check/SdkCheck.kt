package lib.device.compat.check

import android.os.Build

object SdkCheck {
    @JvmStatic
    fun isAtLeastOreo(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /** Whether finishActivities waits after finishing; no caller shows the condition, so it does not wait. */
    @JvmStatic
    fun shouldDelayAfterFinish(): Boolean = false

    /** Whether the platform's version can be read (PageLauncher checks it before sdkLevel); always here. */
    @JvmStatic
    fun isSupported(): Boolean = true

    @JvmStatic
    fun sdkLevel(): Int = Build.VERSION.SDK_INT
}
