/*
 * Converts dp to pixels with the app context's display metrics; at density 2.0, 10 dp gives 20 px.
 */
@file:JvmName("DpUtils")

package app.ui.coin

import android.util.TypedValue
import app.base.AppComponentHolder

/**
 * 尺寸换算工具（dp -> px）
 */
fun dpToPx(dp: Float): Float {
    val res = AppComponentHolder.baseAppComponent.context().resources
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        res.displayMetrics
    )
}
