/*
 * Drives the splash screen's first-run agreement under Robolectric, with the splash ad set to
 * fail. Each test launches SplashActivity, runs the main looper for a second, then clicks through
 * WelcomeFragment or ConfirmDialog. It then checks the stored agreement time, the report start and
 * the next started activity. adFails must run before every launch.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dialog.confirm.ConfirmDialog
import app.dialog.confirm.WelcomeFragment
import app.main.MainActivity
import app.main.SplashActivity
import app.open.main.data.store.KvStore
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.event.SplashAdEvents
import app.stats.core.report.auto.AutoReportMan
import com.ykandroidoya.vbctseasy.urm.krg.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * The agreement time is read as a Long under this key; the default of 0 stands for "not
     * agreed".
     */
    private val agreedKey = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 6)

    @Before
    fun adFails() {
        // Clears the ad events left by an earlier launch, so each splash starts from the same ad
        // state.
        SplashAdEvents.reset()
        SplashAdManager.getInstance().failure = SplashAdManager.Failure.LOAD_ERROR
    }

    private fun launch(): FragmentActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return activity
    }

    /**
     * Each call takes one intent off the application's queue and gives null when the queue is
     * empty, so checks read starts in order.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private inline fun <reified T> FragmentActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun firstRunShowsWelcomeAndAgreeingGoesOn() {
        val splash = launch()
        val welcome = splash.shown<WelcomeFragment>()!!
        assertTrue(welcome.dialog!!.isShowing)
        // the splash waits for the user
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertNull(nextStarted())

        welcome.requireView().findViewById<View>(R.id.agree)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(KvStore.getInstance().mmkv.decodeLong(agreedKey, 0L) > 0L)
        assertTrue(AutoReportMan.started)
        assertNull(splash.shown<WelcomeFragment>())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)

        // a later run: no welcome, straight on
        adFails()
        // KvStore keeps the stored time, so this second launch skips the welcome.
        val later = launch()
        assertNull(later.shown<WelcomeFragment>())
        assertNotNull(nextStarted())
    }

    @Test
    fun disagreeingTwiceEndsTheLauncher() {
        val splash = launch()
        splash.shown<WelcomeFragment>()!!.requireView().findViewById<View>(R.id.disagree)!!.performClick()
        ShadowLooper.idleMainLooper()
        val confirm = splash.shown<ConfirmDialog>()!!
        assertTrue(confirm.dialog!!.isShowing)
        // Disagreeing a second time, on ConfirmDialog, finishes the splash and leaves the time at
        // 0.
        confirm.requireView().findViewById<View>(R.id.disagree)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        assertEquals(0L, KvStore.getInstance().mmkv.decodeLong(agreedKey, 0L))
        assertNull(nextStarted())
    }
}
