/*
 * Watches activity lifecycle events and calls ConfigHelper.refresh once, the first time a resumed
 * activity implements FeedMarker. The sessionStarted flag records that this has happened, and
 * every other lifecycle callback is empty. One shared instance is exposed through instanceLazy,
 * and it sees events only after it is registered with the Application.
 */
package ad.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.feed.link.FeedMarker
import app.config.helper.ConfigHelper
import java.util.concurrent.atomic.AtomicBoolean

class AppLifecycleTracker: Application.ActivityLifecycleCallbacks {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 164)
        }

        /**
         * Kotlin's default lazy is synchronized, so every reader gets the same instance, created
         * on first access.
         */
        @JvmField
        val instanceLazy: Lazy<AppLifecycleTracker> = lazy { AppLifecycleTracker() }

    }

    /**
     * Once it is true, later resumes return early; nothing in this class sets it back to false.
     */
    @JvmField
    var sessionStarted = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {
        if (sessionStarted.get()) return
        // Resuming any other activity leaves the flag unset, so a later FeedMarker activity can
        // still trigger the refresh.
        if (activity is FeedMarker) {
            sessionStarted.set(true)
            ConfigHelper.refresh()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
