package app.startup2

import android.app.Application
import android.content.Context
import app.base.AppDelegate
import app.base.callback.AppCallbackManager
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * What the concrete Application supplies at start-up: its process delegate and its start-up modules.
 */
interface AppBootstrap {
    fun createAppDelegate(): AppDelegate

    fun createAppCallbacks(): List<IAppCallback>

    /** Runs the app's delegate, then the registered start-up modules, for each start-up step. */
    class BootstrapDelegate(private val bootstrap: AppBootstrap) : AppDelegate(bootstrap as Application) {
        private val delegate by lazy { bootstrap.createAppDelegate() }

        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
            delegate.attachBaseContext(base)
            AppCallbackManager.getInstance().register(bootstrap.createAppCallbacks())
            AppCallbackManager.getInstance().attachBaseContext(application, base)
        }

        override fun onCreate() {
            delegate.onCreate()
            AppCallbackManager.getInstance().onCreate(application)
        }

        override fun onTerminate() {
            delegate.onTerminate()
        }
    }
}
