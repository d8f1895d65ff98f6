/*
 * Routes the application's lifecycle through a lazily built delegate, and passes memory and
 * shutdown events on to registered callbacks. The delegate is created on the first read of
 * appComponent, which happens in attachBaseContext, so it exists before onCreate forwards to it.
 * onLowMemory, onTerminate and onTrimMemory share one loop. Each callback from AppCallbackManager
 * is called with the delegate's application only when shouldDispatch approves it. Otherwise a line
 * naming its class is logged instead.
 */
package app.base

import android.app.Application
import android.content.Context

import com.dn.vi.app.base.app.callback.IAppCallback

import app.base.callback.AppCallbackManager
import app.log2.LogUtils
import app.support.BaseContextHelper

import app.startup2.AppBootstrap

/**
 * Base Application
 */
abstract class BaseApplication : Application() {

    /**
     * The cast requires every concrete subclass to also be an AppBootstrap. If it is not, the
     * first read of this property, in attachBaseContext, throws ClassCastException.
     */
    val appComponent: AppDelegate by lazy { AppBootstrap.BootstrapDelegate(this as AppBootstrap) }


    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super, so the application already has its base context, and before the
        // delegate is called.
        BaseContextHelper.attach(this)
        appComponent.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        appComponent.onCreate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        val delegate = appComponent
        val manager = AppCallbackManager.getInstance()
        val application = delegate.application
        val callbacks = manager.callbacks
        // A null list means no callbacks are registered, so the event is dropped without any log
        // line.
        if (callbacks != null) {
            for (callback: IAppCallback in callbacks) {
                if (manager.shouldDispatch(callback)) {
                    val message = "AppCb, it lowMemory ($callback)"
                    callback.onLowMemory(application)
                    continue
                }
                // Reached only for callbacks that shouldDispatch rejects; they receive no call for
                // this event.
                LogUtils.logInfo("TAG", "process is remote ,${callback.javaClass.name} running main onLowMemory")
            }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        val delegate = appComponent
        val manager = AppCallbackManager.getInstance()
        val application = delegate.application
        val callbacks = manager.callbacks
        if (callbacks != null) {
            for (callback: IAppCallback in callbacks) {
                if (manager.shouldDispatch(callback)) {
                    val message = "AppCb, it terminated ($callback)"
                    callback.onTerminate(application)
                    continue
                }
                LogUtils.logInfo("TAG", "process is remote ,${callback.javaClass.name} running main onTerminate")
            }
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        val delegate = appComponent
        val manager = AppCallbackManager.getInstance()
        val application = delegate.application
        val callbacks = manager.callbacks
        if (callbacks != null) {
            for (callback: IAppCallback in callbacks) {
                if (manager.shouldDispatch(callback)) {
                    val message = "AppCb, it trimMemory ($callback)"
                    // The trim level from the system is passed through unchanged to each approved
                    // callback.
                    callback.onTrimMemory(application, level)
                    continue
                }
                LogUtils.logInfo("TAG", "process is remote ,${callback.javaClass.name} running main onTrimMemory")
            }
        }
    }
}
