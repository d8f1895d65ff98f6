/*
 * Declares what the app reports about itself to the SDKs (ids, names, keys, version, channel and
 * type codes), along with its init, activity and process lifecycle hooks.
 */
package app.info.core.api

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/** What the app tells the SDKs about itself: ids, names, version, channel and its start-up hooks. */
interface AppInfo {
    /**
     * This is live data, so callers can observe the init state as it changes instead of reading a
     * plain flag.
     */
    val initState: MutableLiveData<Boolean>
    val versionCode: Int
    val emptyToken: String
    val packageName: String
    val featureFlags: AppFlags
    val deviceId: String
    val extraInfo: String
    val channel: String
    val appVersion: String
    val appName: String
    val platform: String
    val sdkTag: String
    val sdkLabel: String
    val logType: Int
    val channelType: Int
    val sdkType: Int
    val appType: Int
    val appSign: String
    val appSecretKey: String
    val appId: String

    fun init(context: Context)
    fun init3(config: InitConfig)
    fun onActivityCreated(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onDestroyed(activity: Activity)
    fun onTerminate()
    fun onLowMemory()
}
