/*
 * Helpers for file paths: getFileUri goes through FileProvider with the application context from
 * API 24 (N) up and uses Uri.fromFile below that, while substringFromMarker cuts a path at a
 * decoded marker.
 */
package app.util

import android.net.Uri
import android.os.Build
import app.base.AppComponentHolder
import androidx.core.content.FileProvider
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper
import java.io.File

object FileUriUtils {
    @JvmStatic
    fun getFileUri(file: File): Uri {
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val _file = file
            uri = FileProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.application(),
                TextHelper.decode(byteArrayOf(), 164),
                _file
            )
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }

    /**
     * Returns the part of the path from the first marker on, or an empty string.
     */
    @JvmStatic
    fun substringFromMarker(path: String): String {
        // The search starts at index 0 and is case-sensitive; a match at index 0 returns the whole
        // path.
        var s = path.indexOf(StringDecoder.decode(byteArrayOf(3), 45), 0, false)
        if (s < 0) {
            return ""
        } else {
            return path.substring(s)
        }
    }

}
