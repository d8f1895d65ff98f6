package common.base.util.view.ext

import android.view.View
import android.widget.ImageView

/** View and log helpers of the splash ad page. */
object CommonUtils {
    /** Whether messages of this level are logged; all are. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = true

    /** Takes the splash picture away once the ad shows in its place. */
    @JvmStatic
    fun updateImage(imageView: ImageView) {
        imageView.visibility = View.GONE
    }
}
