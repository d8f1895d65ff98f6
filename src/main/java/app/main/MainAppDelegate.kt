package app.main

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.Config
import app.console.fragment.proxy.defaults.impl.DefaultAppComponent
import app.net.util.AppProxy
import app.lifecycle3.ActivityLifecycleTracker
import app.lifecycle3.DefaultAppDelegate
import androidx.work.Configuration
import androidx.work.WorkManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import java.util.concurrent.Callable

/**
 * The app's process delegate: its config (channel name, debug from the manifest's debuggable flag),
 * and the libraries the code uses without setting up: MMKV before any start-up module runs, ARouter
 * once the Application is created; then AppProxy, whose start waits in [AppProxy.runPendingInit]; WorkManager,
 * which the work library's start-up provider initializes in a merged manifest (androidx.startup is not on the
 * class path here), and the activity tracker that schedules the online config's refresh.
 */
class MainAppDelegate(application: Application) : DefaultAppDelegate(application) {

    override fun createConfig(): Config = object : Config {
        override val nameProvider = Callable { channelName }
        override val debugEnabled = application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    override fun attachBaseContext(base: Context) {
        MMKV.initialize(base)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        if (debugEnabled) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(application)
        registerRouteTables()
        AppProxy.init(application, DefaultAppComponent(), "")
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(application, Configuration.Builder().build())
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, or through the calls that its
     * register plugin adds to the build; a JVM host has neither, so the table is registered here as
     * that plugin would.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, AppRoutes::class.java.name)
        // ARouter's own tables (its interceptor and autowired services), which the plugin registers with the app's
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
        // the plugin's tables are in before init looks up the interceptor service (_ARouter.afterInit): look it up now
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }
}
