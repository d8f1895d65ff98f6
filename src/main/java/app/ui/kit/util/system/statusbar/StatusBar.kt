package app.ui.kit.util.system.statusbar

import android.app.Activity
import androidx.core.view.WindowCompat

/** Dark status-bar icons and text ([dark] true) over a light page, light ones over a dark page. */
fun Activity.setDarkStatusBarText(dark: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = dark
}
