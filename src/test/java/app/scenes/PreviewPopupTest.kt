/*
 * Checks the TabsProvider popup page in three cases. Tapping the button gives a single true answer
 * however often it is tapped. A session holding another module gives false at once. A module with
 * scanned apps gives a NoSuchMethodException. show places the module in the activity's
 * ConsentManager and commits the page from createFragment. Every answer is appended to answers, so
 * a test checks both the values and how many arrived.
 */
package app.scenes

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.battery.scenes.popup.NewsTopPopProvider
import app.battery.scenes.popup.TabsProvider
import app.cache.dao2.AppInfo
import app.feed.link.ResultCallback
import app.module.registry.Module
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The preview popup (app.scenes.ui.preview.ScenesFragment): the page of the TabsProvider module (Module.createFragment). */
@RunWith(RobolectricTestRunner::class)
class PreviewPopupTest {
    /**
     * JUnit creates a new class instance for each test, so this list starts empty in every test.
     */
    private val answers = mutableListOf<Boolean?>()

    private fun show(module: Module): FragmentActivity {
        val main = launchMain()
        val model = ViewModelProvider(main).get(ConsentManager::class.java)
        model.sessionData = module
        model.config = AdRequestParams(module.getInstance().state, false)
        val page = module.createFragment(ResultCallback { _, value -> answers.add(value) })
        val container = FrameLayout(main).apply { id = 0x7f0f150e }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, page).commitNow()
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun aTapOnTheButtonAnswersTrueOnce() {
        val main = show(TabsProvider())
        // the finger guide lies over the button once it is laid out
        assertEquals(2, main.findViewById<ViewGroup>(R.id.content_layout)!!.childCount)
        val button = main.findViewById<View>(R.id.action_button)!!
        button.performClick()
        // The second click must add nothing: answers holding a single true shows repeat taps are
        // ignored.
        button.performClick()
        assertEquals(listOf<Boolean?>(true), answers)
    }

    @Test
    fun anotherModulesSessionAnswersFalseAtOnce() {
        val other = NewsTopPopProvider()
        val main = launchMain()
        // Only sessionData is set, and to a NewsTopPopProvider, so the TabsProvider page meets
        // another module's session; the false answer is recorded during commitNow itself, with no
        // looper idle.
        ViewModelProvider(main).get(ConsentManager::class.java).sessionData = other
        val page = TabsProvider().createFragment(ResultCallback { _, value -> answers.add(value) })
        val container = FrameLayout(main).apply { id = 0x7f0f150f }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, page).commitNow()
        assertEquals(listOf<Boolean?>(false), answers)
    }

    @Test
    fun theScannedAppsStopAtTheListsHiddenGetter() {
        val module = TabsProvider()
        // Five apps p1 to p5, with sizes 10, 20 up to 50 and labels "10 B" to "50 B".
        module.scanResult.set((1..5).map { AppInfo("p$it", "a$it", "/f$it", 0L, ColorDrawable(), 10L * it, "${it}0 B") })
        // the page reads the grid's adapter through a getter whose name is a hidden (empty) string
        val stop = assertThrows(NoSuchMethodException::class.java) { show(module) }
        // The exception escapes show itself, so it is thrown during the commit or the idle that
        // follows it.
        assertTrue(stop.stackTrace.any { it.fileName == "ScenesFragment.kt" && it.lineNumber == 68 })
    }
}
