package app.telemetry.reader

import android.provider.Settings
import app.base.AppComponentHolder

/** Reads the device's Android id ("" when the system gives none). */
class DeviceValueReader {
    fun read(): String =
        Settings.Secure.getString(AppComponentHolder.baseAppComponent.context().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
