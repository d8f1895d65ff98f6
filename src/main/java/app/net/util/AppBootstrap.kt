package app.net.util

import android.app.Application
import android.content.Context
import java.util.concurrent.Callable

/** Early start-up state: where to get the app's context, and whether this is a debug run. */
object AppBootstrap {
    @JvmStatic
    var contextProvider: Callable<Context>? = null

    @JvmStatic
    var debug: Boolean = false

    @JvmStatic
    fun isLoggingEnabled(): Boolean = debug

    /** Called as the app attaches its base context, before the process delegate has set anything. */
    @JvmStatic
    fun attach(application: Application, context: Context) {
        if (contextProvider == null) contextProvider = Callable<Context> { application }
    }
}
