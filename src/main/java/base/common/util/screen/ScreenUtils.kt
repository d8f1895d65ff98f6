package base.common.util.screen

import android.content.Context

/** Screen unit conversion that the shape helpers (app/ui/base/shape/ShapeDrawables) call. */
object ScreenUtils {
    /** dp to whole pixels by the context's display density, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
