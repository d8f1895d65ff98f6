package app.device.sdk.check

import android.os.Build

/** The device's SDK level, as PageLauncher asks for it. */
object SdkCheck {
    fun isSupported(): Boolean = true

    fun sdkLevel(): Int = Build.VERSION.SDK_INT
}
