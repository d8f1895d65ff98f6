/*
 * Follows the app's activities through lifecycle callbacks, which arrive only after register is
 * called. Creation and destruction add and remove entries in a weak map from activity to simple
 * class name. Starts and stops move a counter, and its drop to zero marks the app as backgrounded.
 * finishActivities works from that map, finishing each tracked activity without animation and
 * optionally sparing LandingActivity instances.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import lib.common.base.util.log.core.AccountRepository
import lib.common.base.util.ui.LandingActivity
import lib.device.compat.check.SdkCheck
import java.util.WeakHashMap

internal class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {
  companion object {
    /**
     * Built on the first read of instance; Kotlin's default lazy is synchronized, so all callers
     * share one tracker.
     */
    private val instanceLazy = lazy {
      ActivityTracker()
    }
    val instance get() = instanceLazy.value

    init {
      ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 178)
    }
  }

  /**
   * Example: A starts (1), B starts (2), A stops (1), B stops (0), and only that last stop marks
   * the app as in background.
   */
  var startedCount = 0
  var inBackground = false
  /**
   * Weak keys keep this map from holding activities alive.
   */
  val activities = WeakHashMap<Activity, String>(16)

  val sdkCheck = lazy {
    SdkCheck.isAtLeastOreo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
  }

  @Volatile
  var tracking: Boolean = true

  fun register(application: Application) {
    // Removing first means repeated calls leave a single registration, so starts are not counted
    // twice.
    application.unregisterActivityLifecycleCallbacks(this)
    application.registerActivityLifecycleCallbacks(this)
  }

  override fun onActivityDestroyed(activity: Activity) {
    activities.remove(activity)
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activities.put(activity, activity.javaClass.simpleName)
  }

  override fun onActivityStarted(activity: Activity) {
    startedCount++
  }

  override fun onActivityStopped(activity: Activity) {
    startedCount--
    if (!inBackground && startedCount == 0) {
      inBackground = true
      AccountRepository.getLogger(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 118)).debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 132))
      AccountRepository.getLogger(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 81)).debug(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 122) + tracking)
    }
  }

  override fun onActivityResumed(activity: Activity) {
    if (inBackground) {
      inBackground = false
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }

  override fun onActivityPaused(activity: Activity) {
  }

  fun finishActivities(ignoreLandingActivity: Boolean) {
    val activitiesCopy = activities.keys
    AccountRepository.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 49)).debug(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 136) + activitiesCopy.size)
    if (activitiesCopy.isEmpty()) {
      return
    }
    // Iterates a list copy because keys is a live view that destroy callbacks or cleared weak keys
    // may change.
    for (activity in activitiesCopy.toList()) {
      if (ignoreLandingActivity && activity is LandingActivity) {
        AccountRepository.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 32)).debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 59) + activity)
      } else {
        AccountRepository.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 28)).error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 144) + activity.javaClass.name)
        activity.finish()
        // Zero for both resources means no exit animation.
        activity.overridePendingTransition(0, 0)
      }
    }
    // The 500 ms sleep blocks whichever thread called this method.
    if (SdkCheck.shouldDelayAfterFinish()) {
      AccountRepository.getLogger(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 134)).debug(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 174))
      try {
        Thread.sleep(500L)
      } catch (e: InterruptedException) {
        // an interruption only ends the wait early
      }
    }
  }
}
