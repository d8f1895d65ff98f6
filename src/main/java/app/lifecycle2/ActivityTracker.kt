/*
 * Writes timestamps into AdShowGuard's shared state while ad screens or FragmentHostActivity
 * screens exist. Creation stores the current epoch milliseconds in lastAdTime or lastRewardTime,
 * and destruction resets that value to 0. The other lifecycle callbacks do nothing.
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Date
import ads.gate.check.AdShowGuard
import lib.ad.screen.AdActivity
import m.gwc.host.FragmentHostActivity

class ActivityTracker: Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // AdActivity is tested first, so an activity that matches both types only updates
        // lastAdTime.
        if (activity is AdActivity){
            AdShowGuard.checkAdAllowed().lastAdTime.set(Date().time)
        }else if (activity is FragmentHostActivity){
            AdShowGuard.checkAdAllowed().lastRewardTime.set(Date().time)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // After this reset, the field reads 0 even if another activity of the same kind is still
        // alive.
        if (activity is AdActivity){
            AdShowGuard.checkAdAllowed().lastAdTime.set(0L)
        }else if (activity is FragmentHostActivity){
            AdShowGuard.checkAdAllowed().lastRewardTime.set(0L)
        }
    }


}
