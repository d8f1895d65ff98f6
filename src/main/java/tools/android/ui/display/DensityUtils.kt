package tools.android.ui.display

import android.content.Context

/** Density conversions. */
object DensityUtils {
    /** [dp] in pixels of [context]'s display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
