/*
 * Reaches the main screen through the splash: splash ad events are reset, the splash ad is set to
 * fail loading, and MainActivity is built from the intent the splash started.
 */
package app.wifi

import app.main.MainActivity
import app.main.SplashActivity
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.event.SplashAdEvents
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Launches the app as a user does: the splash, then the main screen it starts. */
fun launchMain(): MainActivity {
    SplashAdEvents.reset()
    SplashAdManager.getInstance().failure = SplashAdManager.Failure.LOAD_ERROR
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    // Runs main-looper tasks due within one second, so the splash can start its next activity
    // before that intent is read.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}
