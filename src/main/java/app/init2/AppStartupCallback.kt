/*
 * Installs application-wide singletons during startup. In attachBaseContext it sets an
 * AppConfigProvider as the app component, touches the Launcher instance and attaches AppBootstrap.
 * In onCreate it initializes the launcher and that component and plugs in an ad provider, a file
 * logger and a news fragment provider.
 */
package app.init2

import OooOoo.ooO0OO0O.o0oo0Oo
import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.logging.AppLogger
import ad.session.AdProvider
import ad.splash.wrapper.AdLoader
import app.launch.Launcher
import app.launch.mapping.AppConfigProvider
import app.logging2.FileLogger
import app.net.util.AppBootstrap
import app.info.holder.AppInfoHolder
import app.navigation.FragmentProviderImpl
import app.news.NewsFragmentProvider

class AppStartupCallback : IAppCallback {
    override fun attachBaseContext(application: Application, context: Context) {
        AppInfoHolder.instance.appComponent = AppConfigProvider()
        // fetches the launcher instance early; the result is not used
        Launcher.instance
        AppBootstrap.attach(
            application, context
        )
    }

    override fun onCreate(application: Application) {
        Launcher.instance.init(application);
        AdLoader.instance.value = AdProvider()
        // Relies on the AppConfigProvider assigned in attachBaseContext, so that method must have
        // run before onCreate.
        AppInfoHolder.instance.appComponent.init(application)
        AppLogger.getInstance().value = FileLogger()
        FragmentProviderImpl.getInstance().value = NewsFragmentProvider()
    }

    override fun onTerminate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onLowMemory(application: Application) {
    }

    /**
     * Together with the largest Int as priority, these two values are what the callback host reads
     * about this callback.
     */
    override fun isAsync(): Boolean {
        return false
    }

    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    companion object {
        init {
            // Runs once when the class is first initialized, and the returned value is discarded.
            o0oo0Oo.oO0O00O(byteArrayOf(), 232)
        }
    }
}
