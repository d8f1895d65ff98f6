package app.proxy

import android.app.Activity
import app.base.core.common.data.prefs.SpUtils
import app.console.fragment.component.ComponentRegistry
import app.console.fragment.proxy.defaults.impl.DefaultAppComponent
import app.net.util.AppProxy
import app.net.util.InstallInfo
import app.net.util.StartupTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AppProxy's start-up, on the started app: the app's delegate (MainAppDelegate.onCreate) gives AppProxy its
 * component and keeps the start for runPendingInit; the activity tracker counts activities and the AB switch
 * answers. The kept start sets the component up, counts the start and stops where two hidden pref keys, both
 * empty here, meet: the start time stored as a Long under [AppProxy.preferenceName] is read back as a String
 * under [AppProxy.getRemoteConfig] (ClassCastException at app/net/util/AppProxy.kt:220). Past it, the start would stop
 * at the DoIProvider service's hidden route path (AppProxy.kt:225).
 */
@RunWith(RobolectricTestRunner::class)
class AppProxyStartTest {
    @Test
    fun appStartInitsAppProxyAndThePendingStartRunsOnceUpToItsHiddenKeys() {
        val app = RuntimeEnvironment.getApplication()
        SpUtils.sp().edit().clear().commit() // the store outlives the test's app; start from an empty one
        assertTrue(ComponentRegistry.component is DefaultAppComponent)
        assertNotNull(AppProxy.pendingAction)
        assertFalse(AppProxy.started)
        AppProxy.isEnabled() // answers: the AB switch's value (on, or off once its fetch ran in the foreground)

        val resumed = AppProxy.activityTracker().resumedCount.get()
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(resumed + 1, AppProxy.activityTracker().resumedCount.get())
        assertTrue(AppProxy.isForeground())
        activity.pause()
        assertFalse(AppProxy.isForeground())

        try {
            AppProxy.runPendingInit()
            fail("the hidden pref keys are expected to stop the start")
        } catch (e: ClassCastException) {
            val top = e.stackTrace.first { it.className.startsWith("app.") }
            assertEquals("AppProxy.kt:220", "${top.fileName}:${top.lineNumber}")
        }
        assertTrue(AppProxy.started)
        assertEquals(1, SpUtils.getInt(InstallInfo.KEY_INSTALL_COUNT, 0))
        assertTrue(SpUtils.getLong(InstallInfo.KEY_INSTALL_TIME, 0L) > 0L)
        assertEquals(app.packageName, AppProxy.getPackageName())
        // the component told its listener it was ready, and the start marks were taken up to the stop
        assertEquals(4, StartupTracker.marks.size)
        assertFalse(AppProxy.readyState.value == true)

        // the start runs once: with nothing pending only a warning is logged
        AppProxy.runPendingInit()
        assertEquals(1, SpUtils.getInt(InstallInfo.KEY_INSTALL_COUNT, 0))
    }
}
