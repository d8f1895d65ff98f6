/*
 * Receives activity lifecycle events, writes one tagged line per event through DebugLog, then
 * passes the same event to each callback in the callbacks list, in the order they were added. A
 * shared instance is created lazily through instance, but the constructor is public, so separate
 * instances keep separate lists. Logging always happens before forwarding.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.debug.util.log.DebugLog
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher

// Logs every activity lifecycle event and forwards it to the registered callbacks.
class LifecycleLogger : Application.ActivityLifecycleCallbacks {
    /**
     * Nothing removes duplicates, so a callback added twice receives each event twice.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = mutableListOf()

    companion object {
        // The default lazy mode is synchronized, so threads that race on first access still get
        // one shared instance.
        val instance by lazy { LifecycleLogger() }

        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 183)
        }
    }

    fun registerCallback(callbacks: Application.ActivityLifecycleCallbacks) {
        // The parameter has the same name as the field, so this is needed to reach the list.
        this.callbacks.add(callbacks)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The message is a decoded prefix followed by the activity's toString().
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 109),
            StringDecoder.decode(byteArrayOf(), 39) + activity
        )
        // If a callback throws, the callbacks after it are skipped, but the log line is already
        // written.
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        DebugLog.log(
            StringCipher.decrypt(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 112) + activity
        )
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        DebugLog.log(
            StringCipher.decrypt(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 104) + activity
        )
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        DebugLog.log(
            StringCipher.decrypt(byteArrayOf(), 164),
            StringDecoder.decode(byteArrayOf(), 2) + activity
        )
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 221),
            StringDecoder.decode(byteArrayOf(), 231) + activity
        )
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), 18),
            StringDecoder.decode(byteArrayOf(), 249) + activity
        )
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        DebugLog.log(
            StringCipher.decrypt(byteArrayOf(), 198),
            StringCipher.decrypt(byteArrayOf(), 122) + activity
        )
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
