/*
 * Decides whether the app's tasks stay hidden from the recents screen and, if not, clears that
 * flag on them. applyRecentsExclusion works out the decision from the debug state, a valid ad
 * configuration, or the build channel. It calls setExcludeFromRecents with false only when the
 * decision is negative. setExcludeFromRecents then applies the flag to each app task, in
 * GlobalScope by default or on the calling thread.
 */
@file:JvmName("ActivityRecents")

package app.recents

import android.app.ActivityManager
import app.base.debug.log.ui.screen.DebugLog
import app.net.util.AppProxy
import app.core.common.config.online.AdConfigHolder
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * In debug mode, clears the exclude-from-recents flag of the activity's tasks
 * unless the configuration keeps it.
 */
fun applyRecentsExclusion(activity: DebugLog) {
    val appProxy = AppProxy.instance
    // With debug off the result is true, so nothing changes.
    val shouldExclude = if (appProxy.isDebugEnabled) {
        val config = AdConfigHolder.instance.adConfig
        // A valid config whose remoteConfig is null yields false, which clears the flag.
        if (config != null && config.isValid) {
            // A valid configuration decides on its own
            config.remoteConfig?.isEnabled ?: false
        } else {
            // The case-insensitive channel check decides only when the config is null or invalid.
            !appProxy.buildChannel.equals(
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 224),
                ignoreCase = true
            )
        }
    } else {
        true
    }
    // The flag is never set to true here.
    if (!shouldExclude) {
        setExcludeFromRecents(activity, false)
    }
}

/**
 * Set exclude from recents for all activity's tasks
 */
@OptIn(DelicateCoroutinesApi::class)
fun setExcludeFromRecents(
    activity: DebugLog,
    exclude: Boolean,
    async: Boolean = true
) {
    if (async) {
        // The coroutine is not tied to the activity's lifecycle.
        GlobalScope.launch {
            // The safe cast turns a wrong service type into null, so no task is changed.
            val activityManager =
                activity.getSystemService(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 109)) as? ActivityManager
            activityManager?.appTasks?.forEach { task ->
                task.setExcludeFromRecents(exclude)
            }
        }
    } else {
        val activityManager =
            activity.getSystemService(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 164)
            ) as? ActivityManager
        activityManager?.appTasks?.forEach { task ->
            task.setExcludeFromRecents(exclude)
        }
    }
}
