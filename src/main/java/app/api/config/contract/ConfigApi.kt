/*
 * Declares, without implementing, what callers read from the SDK and what they call on it: setup
 * with a context, refreshes of ad and channel config, a readiness callback, and forwarding of
 * activity lifecycle events.
 */
package app.api.config.contract

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData

/** The ad/config SDK as the app sees it: ids, config kinds, buy channel, and its start-up. */
interface ConfigApi {
    val gameConfig: Int
    val mmConfig: Int
    val adConfig: Int
    val xyxConfig: Int
    val buyChannel: String
    val buyChannel2: String
    val imei: String
    val lsn: String
    val cLsn: String
    val oaid: String
    val appId: String
    val appKey: String
    val appName: String
    val appVersion: String
    val projectId: String
    val channel: String
    val packageName: String
    val netState: Int
    /**
     * Exposed as live data so that callers can observe changes instead of reading it once.
     */
    val matchFlag: MutableLiveData<Boolean>
    val resultChecker: ResultCheckApi

    fun init(context: Context)
    fun updateAdConfig()
    fun updateMmChannel()
    fun registerCallback(callback: ReadyListener)
    fun onActivityResumed(activity: Activity)
    fun onActivityCreated(activity: Activity)
    fun onActivityDestroyed(activity: Activity)
}
