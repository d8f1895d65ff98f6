package app.main

import app.base.AppDelegate
import app.base.BaseApplication
import app.compat.KuaishouCompatCallback
import app.init.AppInitializer
import app.init2.AppStartupCallback
import app.startup2.AppBootstrap
import com.dn.vi.app.base.app.callback.IAppCallback

/** The Application that the manifest names: its delegate and start-up modules. */
class MainApplication : BaseApplication(), AppBootstrap {
    override fun createAppDelegate(): AppDelegate = MainAppDelegate(this)

    override fun createAppCallbacks(): List<IAppCallback> =
        listOf(KuaishouCompatCallback(), AppInitializer(), AppStartupCallback())
}
