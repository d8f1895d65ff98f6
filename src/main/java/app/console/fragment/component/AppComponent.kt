/*
 * Declares what an app hands to the proxy layer: identity strings, a foreground flag as LiveData,
 * config states with a selected index, and hooks for activity create, resume and pause. init
 * receives the Application, and addListener queues an AppAssemblyGroup to be told once setup is
 * done.
 */
package app.console.fragment.component

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import com.tz.gg.appproxy.AppCfgState

/** The app component that [app.net.util.AppProxy] is given: the app's identity values, its configs and activity hooks. */
interface AppComponent {
    fun init(application: Application)
    fun addListener(listener: AppAssemblyGroup)
    fun getAppName(): String
    fun getAppVersion(): String
    fun getAppKey(): String
    fun getAppId(): String
    fun getDeviceId(): String
    fun getAppToken(): String
    fun getPackageName(): String
    fun getChannel(): String
    fun getSessionId(): String
    fun getInstallId(): String
    fun getForegroundState(): LiveData<Boolean>
    fun getConfigProvider(): List<AppCfgState>
    fun getConfigIndex(): Int
    fun onActivityCreated(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
}
