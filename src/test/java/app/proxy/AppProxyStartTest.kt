package app.proxy

import app.base.core.common.data.prefs.SpUtils
import app.console.fragment.component.ComponentRegistry
import app.console.fragment.proxy.defaults.impl.DefaultAppComponent
import app.net.util.AppProxy
import app.net.util.InstallInfo
import app.net.util.StartupTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AppProxy's start-up, on the started app: init keeps the start for runPendingInit, which sets the component
 * up, counts the start and stops at the AB switch, whose log tag is a hidden string decoded inline
 * (app/proxy/abmatch/AbMatchManager.kt:17-24, an empty array indexed at 0).
 */
@RunWith(RobolectricTestRunner::class)
class AppProxyStartTest {
    @Test
    fun pendingStartRunsOnceUpToTheAbSwitch() {
        val app = RuntimeEnvironment.getApplication()
        val component = DefaultAppComponent()
        AppProxy.init(app, component, "")
        assertSame(component, ComponentRegistry.component)
        assertFalse(AppProxy.started)

        try {
            AppProxy.runPendingInit()
            fail("AbMatchManager's hidden log tag is expected to stop the start")
        } catch (e: LinkageError) {
            // ExceptionInInitializerError, or NoClassDefFoundError when the IO coroutine met it first
        }
        assertTrue(AppProxy.started)
        assertEquals(1, SpUtils.getInt(InstallInfo.KEY_INSTALL_COUNT, 0))
        assertTrue(SpUtils.getLong(InstallInfo.KEY_INSTALL_TIME, 0L) > 0L)
        assertEquals(app.packageName, AppProxy.getPackageName())
        // the component told its listener it was ready, and the start marks were taken up to the switch
        assertEquals(3, StartupTracker.marks.size)
        assertFalse(AppProxy.readyState.value == true)

        // the start runs once: with nothing pending only a warning is logged
        AppProxy.runPendingInit()
        assertEquals(1, SpUtils.getInt(InstallInfo.KEY_INSTALL_COUNT, 0))
    }
}
