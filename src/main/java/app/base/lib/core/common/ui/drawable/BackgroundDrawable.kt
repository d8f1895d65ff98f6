package app.base.lib.core.common.ui.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/** A dialog's plain background: white, with corners of [radiusDp] dp. */
class BackgroundDrawable(context: Context?, radiusDp: Int) : GradientDrawable() {
    init {
        setColor(Color.WHITE)
        cornerRadius = radiusDp * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
