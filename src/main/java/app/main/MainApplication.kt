package app.main

import app.base.AppDelegate
import app.base.BaseApplication
import app.compat.KuaishouCompatCallback
import app.init.AppInitializer
import app.init2.AppStartupCallback
import app.lock.core.nav.launcher.LauncherOwner
import app.startup2.AppBootstrap
import com.dn.vi.app.base.app.callback.IAppCallback

/** The Application that the manifest names: its delegate and start-up modules. */
class MainApplication : BaseApplication(), AppBootstrap, LauncherOwner {
    override fun createAppDelegate(): AppDelegate = MainAppDelegate(this)

    override fun createAppCallbacks(): List<IAppCallback> =
        listOf(KuaishouCompatCallback(), AppInitializer(), AppStartupCallback())

    /** Opens the app at its launch page, carrying the intent's data (the lock screen's "open app"). */
    override fun launcher() = LauncherOwner.Launcher { context, intent ->
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: intent
        launch.data = intent.data
        launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(launch)
    }
}
