/*
 * Tests the NewsTopPopProvider page built by Module.createFragment, and the Wi-Fi disconnected
 * popup shown through PopupScenesFragment. showPopup stores the fragment in page before committing
 * it, so the ResultCallback can check it is called with that same fragment. result keeps the last
 * answer and answers counts calls, which tells a tap answer apart from a later time-out answer.
 * The time-out runs on the main looper's virtual clock, so idling by seconds decides whether it
 * has fired.
 */
package app.scenes

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.battery.scenes.popup.NewsTopPopProvider
import app.feed.link.ResultCallback
import app.wifi.launchMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import app.battery.scenes.popup.WifiDisconnectPopProvider
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PopupPageTest {
    /**
     * Set by showPopup and compared by identity inside the callback.
     */
    private var page: Fragment? = null
    private var result: Boolean? = null
    /**
     * Counts callback calls; a count of 1 after the time-out has passed shows the page answered
     * only once.
     */
    private var answers = 0

    /** The module's popup page (Module.createFragment) on the popup's view model, as its host shows it. */
    private fun showPopup(): FragmentActivity {
        val main = launchMain()
        val model = ViewModelProvider(main).get(ConsentManager::class.java)
        val module = NewsTopPopProvider()
        model.sessionData = module
        model.config = AdRequestParams(module.getInstance().state, false)
        // The callback runs assertSame before recording anything, so an answer from any other host
        // fails the test inside the callback.
        val fragment = module.createFragment(ResultCallback { host, value -> assertSame(page, host); result = value; answers++ })
        page = fragment
        val container = FrameLayout(main).apply { id = 0x7f0f150c }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return main
    }

    @Test
    fun aTapOnTheButtonAnswersWithTheModulesResultOnce() {
        val main = showPopup()
        assertNotNull(main.findViewById<ImageView>(R.id.scene_image)!!.drawable)
        // once the button is laid out, the finger guide lies over it
        assertEquals(2, main.findViewById<ViewGroup>(R.id.content_layout)!!.childCount)
        assertNull(result)
        main.findViewById<android.view.View>(R.id.action_button)!!.performClick()
        assertEquals(true, result)
        // the page's own time-out (the config's 3 s) finds the answer given
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(1, answers)
    }

    @Test
    fun withoutATapThePageAnswersAfterTheConfigsSeconds() {
        showPopup()
        // At two seconds there is no answer yet; at four seconds the 3 s time-out has fired, so
        // the answer lands between the two idles.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(result)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(true, result)
        assertEquals(1, answers)
    }

    @Test
    fun theWifiDisconnectedPopupStopsAtItsHiddenColour() {
        val main = launchMain()
        val model = ViewModelProvider(main).get(ConsentManager::class.java)
        model.sessionData = WifiDisconnectPopProvider()
        // The config state is given as 2 directly here, without reading it from the module's
        // instance.
        model.config = AdRequestParams(2, false)
        val container = FrameLayout(main).apply { id = 0x7f0f150d }
        main.setContentView(container)
        // its popup page reads the module's texts, whose message colour is a hidden (empty) colour string
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) {
            // The commit and the idle are both inside assertThrows, so the exception may come from
            // the synchronous commit or from work posted to the looper.
            main.supportFragmentManager.beginTransaction().replace(container.id, PopupScenesFragment()).commitNow()
            ShadowLooper.idleMainLooper()
        }
        assertTrue(stop.stackTrace.any { it.fileName == "WifiDisconnectPopProvider.kt" && it.lineNumber == 40 })
    }
}
