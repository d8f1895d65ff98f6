package base.kit.ui.view

import android.widget.TextView
import androidx.core.content.ContextCompat

/** Sets [view]'s text colour from the colour resource [colorRes]. */
fun setTextColorRes(view: TextView, colorRes: Int) {
    view.setTextColor(ContextCompat.getColor(view.context, colorRes))
}
