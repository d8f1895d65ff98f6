/*
 * Checks for a persisted read grant on one specific content Uri, and only on Android 11 and later.
 * checkPermissionAndNavigate calls hasPersistedUriPermission. If the grant exists it reports
 * success at once; otherwise it routes through ARouter to a screen that carries the audio id.
 */
package app.core.media

import android.content.Context
import android.os.Build
import app.util.text.TextHelper as StringDecryptor
import com.alibaba.android.arouter.launcher.ARouter

object PermissionUtils {
    @JvmStatic
    fun isROrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun checkPermissionAndNavigate(context: Context, audioId: String, callback: (Boolean) -> Unit) {
        val hasPermission = hasPersistedUriPermission(context)
        if (hasPermission) {
            callback(true)
        } else {
            ARouter.getInstance()
                .build(StringDecryptor.decrypt(byteArrayOf(), 218))
                .withString(StringDecryptor.decrypt(byteArrayOf(), 115), audioId)
                .navigation()
            // Reports false as soon as navigation() returns, without waiting for any result from
            // the routed screen.
            callback(false)
        }
    }

    @JvmStatic
    fun hasPersistedUriPermission(context: Context): Boolean {
        // Before Android 11 no persisted URI grant is required
        if (!isROrLater()) return true
        try {
            val persistedUris = context.contentResolver.persistedUriPermissions
            for (permission in persistedUris) {
                if (permission.isReadPermission &&
                    permission.uri.toString() == StringDecryptor.decrypt(byteArrayOf(), 121)
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the grants is printed and falls through to false.
            e.printStackTrace()
        }
        return false
    }
}
