package app.net.progress

import android.content.res.Resources

/** dp to whole pixels on the device's display (the album picker's corner radius and thumbnail size). */
object DensityUtil {
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
