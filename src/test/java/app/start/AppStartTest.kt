package app.start

import androidx.fragment.app.FragmentManager
import app.base.AppComponentHolder
import app.base.callback.AppCallbackManager
import app.compat.KuaishouCompatCallback
import app.config.Router
import app.info.holder.AppInfoHolder
import app.init2.AppStartupCallback
import app.launch.Launcher
import app.launch.mapping.AppConfigProvider
import android.util.Log
import app.logging.AppLogger
import app.logging.Logger
import app.logging2.FileLogger
import app.sdk.core.manager.CoreManager
import app.main.MainAppDelegate
import app.main.MainApplication
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** The app process starts: the manifest's Application runs its delegate and start-up modules. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun applicationRunsDelegateAndModules() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)

        // the delegate attached and ran its channel and process steps
        val delegate = AppComponentHolder.baseAppComponent
        assertTrue(delegate is MainAppDelegate)
        assertSame(app, delegate.application)
        assertTrue(Router.DEFAULT.config != null)

        // modules: enabled ones only, highest priority first (AppInitializer is disabled)
        val modules = AppCallbackManager.getInstance().callbacks!!.map { it.javaClass }
        assertEquals(listOf(AppStartupCallback::class.java, KuaishouCompatCallback::class.java), modules)

        // the start-up module set the config provider, which started the core SDK through the Launcher,
        // registered the Launcher's config listener, and installed the file log sink
        assertTrue(AppInfoHolder.instance.appComponent is AppConfigProvider)
        // the core SDK starts once per process: with other Robolectric tests before this one it holds their app
        assertTrue(CoreManager.shared().application is MainApplication)
        assertTrue(CoreManager.shared().configListeners.any { it is Launcher.ConfigListener })
        assertTrue(AppLogger.getInstance().value is FileLogger)
        // an error logged with its exception reaches the sink's error-with-exception path
        val failure = IllegalStateException("start")
        Logger.TAG.error("tag", "message", failure)
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.throwable === failure })

        // the Kuaishou module turned the fragment library's new state manager off in onCreate
        val useStateManager = FragmentManager::class.java.getDeclaredField("USE_STATE_MANAGER")
            .apply { isAccessible = true }.getBoolean(null)
        assertFalse(useStateManager)

        // MMKV was initialised by the delegate, so the app's stores can keep values
        MMKV.defaultMMKV().encode("start_time", 1234L)
        assertEquals(1234L, MMKV.defaultMMKV().decodeLong("start_time", 0L))
    }
}
