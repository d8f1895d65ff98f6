/*
 * Lets selected activities appear over the lock screen. Each activity's fully qualified class name
 * is checked against lockedActivities when it is created. Only onActivityCreated does anything;
 * every other callback is empty.
 */
package app.news

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class ShowWhenLockedCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * 允许在锁屏上展示的Activity类名
     */
    val lockedActivities = arrayListOf<String>()

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Names must be in the list before the activity is created, because a later addition does
        // not affect activities that already exist.
        if (lockedActivities.contains(activity.javaClass.name)) {
            // setShowWhenLocked exists only from API 27. The window flag below is added on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
            }
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
