package app.android

import android.content.Context
import android.content.pm.PackageManager

/** Reads the app's manifest meta-data. */
object MetaDataReader {
    /** The meta-data value under [key] as text, or [default] when there is none. */
    fun getMetaDataString(context: Context, key: String, default: String): String = try {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.get(key)?.toString() ?: default
    } catch (e: PackageManager.NameNotFoundException) {
        default
    }
}
