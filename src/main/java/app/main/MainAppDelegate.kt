package app.main

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.config.Config
import app.lifecycle3.DefaultAppDelegate
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import java.util.concurrent.Callable

/**
 * The app's process delegate: its config (channel name, debug from the manifest's debuggable flag),
 * and the libraries the code uses without setting up: MMKV before any start-up module runs, ARouter
 * once the Application is created.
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
        registerRouteTables()
        ARouter.init(application)
    }

    /**
     * ARouter finds its route tables by scanning the app's dex files, or through the calls that its
     * register plugin adds to the build; a JVM host has neither, so the table is registered here as
     * that plugin would, before init.
     */
    private fun registerRouteTables() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        register.invoke(null, AppRoutes::class.java.name)
        // ARouter's own tables (its interceptor service, which every activity route goes through); init reads them
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi")
        register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi")
    }
}
