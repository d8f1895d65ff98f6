/*
 * Reads names and versions from the Application passed to init and keeps a foreground flag driven
 * by activity resume and pause. Before init, each getter that needs the application returns an
 * empty string. Listeners added before init are called when it runs. Any added afterwards are not
 * called back unless init runs again.
 */
package app.console.fragment.proxy.defaults.impl

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.console.fragment.component.AppAssemblyGroup
import app.console.fragment.component.AppComponent
import com.tz.gg.appproxy.AppCfgState

/**
 * The [AppComponent] used until one is given: the application's own package name, version and label,
 * empty ids, no configs; its listeners are told once [init] has run.
 */
open class DefaultAppComponent : AppComponent {
    private var application: Application? = null
    private val listeners = ArrayList<AppAssemblyGroup>()
    private val foregroundState = MutableLiveData<Boolean>()

    override fun init(application: Application) {
        this.application = application
        // Listeners are notified on every init call, so calling init twice notifies each of them
        // twice.
        for (listener in listeners) listener.onReady()
    }

    override fun addListener(listener: AppAssemblyGroup) {
        listeners.add(listener)
    }

    override fun getAppName(): String = application?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""

    /**
     * If versionName is null, let yields null and the elvis gives the empty string as well.
     */
    override fun getAppVersion(): String =
        application?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""

    override fun getAppKey(): String = ""
    override fun getAppId(): String = ""
    override fun getDeviceId(): String = ""
    override fun getAppToken(): String = ""
    override fun getPackageName(): String = application?.packageName ?: ""
    override fun getChannel(): String = ""
    override fun getSessionId(): String = ""
    override fun getInstallId(): String = ""
    override fun getForegroundState(): MutableLiveData<Boolean> = foregroundState
    override fun getConfigProvider(): List<AppCfgState> = emptyList()
    override fun getConfigIndex(): Int = 0

    override fun onActivityCreated(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Resume sets true and pause sets false. LiveData.setValue must run on the main thread,
        // where activity callbacks arrive.
        foregroundState.value = true
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundState.value = false
    }
}
