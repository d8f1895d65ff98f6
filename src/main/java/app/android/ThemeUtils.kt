package app.android

import androidx.core.content.ContextCompat
import app.base.AppComponentHolder

/** Theme helpers. */
object ThemeUtils {
    /** The colour value of a colour resource. */
    @JvmStatic
    fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)
}
