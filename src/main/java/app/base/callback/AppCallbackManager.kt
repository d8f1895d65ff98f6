/*
 * One shared instance holds the module list that register builds. attachBaseContext and onCreate
 * pass the Application's steps to each module in list order, and they do nothing until register
 * has run.
 */
package app.base.callback

import android.app.Application
import android.content.Context
import app.android.getProcessName
import app.android.isSubProcess
import com.dn.vi.app.base.app.callback.IAppCallback

/** The registered start-up modules, highest priority first; enabled ones only. */
class AppCallbackManager private constructor() {
    var callbacks: List<IAppCallback>? = null
        private set

    fun register(modules: List<IAppCallback>) {
        // Drops disabled modules and orders the rest by priority, highest first, so priorities 1,
        // 5, 3 run as 5, 3, 1; modules with equal priority keep their registration order.
        callbacks = modules.filter { it.isEnabled }.sortedByDescending { it.priority }
    }

    /** Modules are notified in the main process only. */
    fun shouldDispatch(callback: IAppCallback): Boolean = !isSubProcess(getProcessName())

    fun attachBaseContext(application: Application, base: Context) {
        callbacks?.forEach { it.attachBaseContext(application, base) }
    }

    fun onCreate(application: Application) {
        callbacks?.forEach { it.onCreate(application) }
    }

    companion object {
        private val instance = AppCallbackManager()

        @JvmStatic
        fun getInstance(): AppCallbackManager = instance
    }
}
