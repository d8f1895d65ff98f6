package app.base

import android.app.Application
import android.content.Context
import com.google.gson.Gson

/**
 * The application's process-wide component: the Application forwards its start-up to it, and the
 * rest of the code reaches the Application through it ([AppComponentHolder.baseAppComponent]).
 */
abstract class AppDelegate(val application: Application) {
    private val gson by lazy { Gson() }

    fun application(): Application = application

    fun context(): Context = application

    fun getContext(): Context = application

    fun appContext(): Context = application.applicationContext

    /** The app's host (the Application), which the lock screen asks for its launcher. */
    fun appHost(): Any = application

    fun gson(): Gson = gson

    open fun attachBaseContext(base: Context) {
        AppComponentHolder.baseAppComponent = this
        prepareChannel()
        setupProcess()
    }

    /** Start-up step: settle the app's channel and config. */
    open fun prepareChannel() {}

    /** Start-up step: set up this process (its tag, logging, error handling). */
    open fun setupProcess() {}

    open fun onCreate() {}

    open fun onTerminate() {}

    /** The app's theme colour, a colour resource (see [app.android.ThemeUtils.resolveColor]). */
    open fun themeColor(): Int = com.ykandroidoya.vbctseasy.urm.krg.R.color.theme_color
}
