package app.lock.core.nav.launcher

import android.content.Context
import android.content.Intent

/** The app host that can open the app from the lock screen. */
interface LauncherOwner {
    fun launcher(): Launcher

    fun interface Launcher {
        fun launch(context: Context, intent: Intent)
    }
}
