package app.android

import android.content.Context
import androidx.core.content.ContextCompat
import app.base.AppComponentHolder

/** Theme helpers. */
object ThemeUtils {
    /** The colour value of a colour resource. */
    @JvmStatic
    fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)

    /** The home page's theme, as a background resource: the app's theme colour. */
    @JvmStatic
    fun getHomeTheme(context: Context): Int = AppComponentHolder.baseAppComponent.themeColor()
}
