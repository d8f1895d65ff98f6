package app.base.core.ui.drawable

import android.graphics.drawable.ColorDrawable

/** A list divider: a solid line [size] px thick in its [color]. */
class DividerDrawable(private val size: Int) : ColorDrawable() {
    override fun getIntrinsicHeight(): Int = size

    override fun getIntrinsicWidth(): Int = size
}
