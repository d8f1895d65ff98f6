/*
 * Drives two popup modules from their popup page into their task page. Each task run is expected
 * to end in a StringIndexOutOfBoundsException from a named file. takeUp gathers exceptions through
 * a temporary default uncaught-exception handler, since the throw reaches that handler rather than
 * the test thread. It then polls the main looper until the expected throw shows up or ten seconds
 * of wall time pass. Each test then checks the returned task states and what the run left on the
 * module.
 */
package app.scenes

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.battery.scenes.popup.NavigationProvider
import app.battery.scenes.popup.TabsProvider
import app.cache.dao2.AppInfo
import app.module.registry.Module
import app.wifi.launchMain
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The popup modules written bare in RegistryModules.kt whose task helpers are in the repo: their task page runs them. */
@RunWith(RobolectricTestRunner::class)
class PopupModuleTasksTest {
    /**
     * Returns each task's state once the expected throw has been seen; fileName and line select
     * the frame that counts, so an unrelated throw does not end the wait.
     */
    private fun takeUp(module: Module, fileName: String, line: Int): List<Int> {
        val stops = ArrayList<Throwable>()
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // stops is written from the throwing thread and read by the test thread, so every access
        // goes through synchronized(stops).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(stops) { stops.add(e) } }
        try {
            val main = launchMain()
            val model = ViewModelProvider(main).get(ConsentManager::class.java)
            model.sessionData = module
            model.config = AdRequestParams(module.getInstance().state, false)
            val container = FrameLayout(main).apply { id = 0x7f0f1511 }
            main.setContentView(container)
            main.supportFragmentManager.beginTransaction().replace(container.id, PopupScenesFragment()).commitNow()
            ShadowLooper.idleMainLooper()
            main.findViewById<View>(R.id.action_button)!!.performClick()
            // The deadline uses wall-clock time, so the loop alternates idling the main looper
            // with a 20 ms sleep until the matching throw arrives.
            val deadline = System.currentTimeMillis() + 10_000
            val at = { e: Throwable -> e is StringIndexOutOfBoundsException && e.stackTrace.any { it.fileName == fileName && it.lineNumber == line } }
            while (synchronized(stops) { stops.none(at) } && System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(20)
            }
            // the task wrote the freed size, then stops at its hidden highlight colour (Color.parseColor(""))
            assertTrue(synchronized(stops) { stops.any(at) })
            return model.taskList.value!!.map { it.state }
        } finally {
            // Restoring the previous handler in finally means later tests no longer feed this
            // list, even when an assertion above fails.
            Thread.setDefaultUncaughtExceptionHandler(old)
        }
    }

    @Test
    fun previewPopupTakenUpRunsCacheClearActionWhichStopsAtItsHiddenColour() {
        val module = TabsProvider()
        // The single task ends at state 2, and the module's scanResult is still null after the
        // run.
        assertEquals(listOf(2), takeUp(module, "CacheClearAction.kt", 25))
        assertNull(module.scanResult.get())
    }

    @Test
    fun navigationPopupTakenUpDeletesTheCachedAppsFileThenStopsAtItsHiddenColour() {
        // A real ten-byte file lets the test check deletion; the AppInfo points its path at it,
        // with size 10 and label "10 B".
        val file = File.createTempFile("app", ".apk").apply { writeBytes(ByteArray(10)) }
        val module = NavigationProvider()
        module.cache.set(AppInfo("p", "a", file.path, 0L, ColorDrawable(), 10L, "10 B"))
        assertEquals(listOf(2), takeUp(module, "PopupTextUpdater.kt", 25))
        assertFalse(file.exists())
        assertNull(module.cache.get())
    }
}
