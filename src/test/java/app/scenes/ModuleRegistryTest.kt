/*
 * Exercises the module registry and three popup modules inside a launched main activity. One test
 * expects building the registry to throw from the Wi-Fi disconnected provider. One sorts three
 * modules and checks that the weather module gives no tip. One drives the reminder popup from its
 * button through its tasks. For popups, the activity-scoped ConsentManager first receives the
 * module as sessionData and a config built from the module's state, and only then is
 * PopupScenesFragment committed.
 */
package app.scenes

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ad.loader.ConsentManager
import app.ad.model.AdRequestParams
import app.battery.scenes.popup.NewsTopPopProvider
import app.battery.scenes.popup.PopupConfigProvider
import app.battery.scenes.popup.ReminderPopupFragmentFactory
import app.battery.scenes.popup.WeatherTipPopup
import app.module.registry.Module
import app.module.registry.ModuleOrderComparator
import app.module.registry.ModuleRegistry
import app.wifi.launchMain
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModuleRegistryTest {

    @Test
    fun theRegistryStopsAtItsSecondModulesHiddenColour() {
        launchMain()
        // registering a module keys it by its item's state; the Wi-Fi disconnected item parses a hidden (empty) colour
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) { ModuleRegistry.getInstance() }
        // Both frame checks are needed: the first pins the throwing position in the provider, the
        // second shows the throw passed through ModuleRegistry.
        assertTrue(stop.stackTrace.any { it.fileName == "WifiDisconnectPopProvider.kt" && it.lineNumber == 40 })
        assertTrue(stop.stackTrace.any { it.fileName == "ModuleRegistry.kt" })
    }

    @Test
    fun theWeatherModuleComesFirstAndShowsNoTipWithoutAForecast() {
        launchMain()
        val weather = WeatherTipPopup()
        // The input order differs from the expected one, so the assertion shows the comparator
        // moves WeatherTipPopup to the front while NewsTopPopProvider stays ahead of
        // PopupConfigProvider.
        val sorted = listOf<Module>(NewsTopPopProvider(), weather, PopupConfigProvider()).sortedWith(ModuleOrderComparator<Module>())
        assertEquals(listOf(WeatherTipPopup::class, NewsTopPopProvider::class, PopupConfigProvider::class), sorted.map { it::class })
        // before 19:00, or once shown today, it fetches nothing; else it finds no saved location: no tip either way
        assertFalse(runBlocking { weather.processInput(null) })
        // Both entry points, processInput and accepts, are checked with null, and both must answer
        // false.
        assertFalse(weather.accepts(null))
    }

    @Test
    fun theReminderPopupTakenUpRunsItsTwoTasksThenCloses() {
        val main = launchMain()
        val model = ViewModelProvider(main).get(ConsentManager::class.java)
        val module = ReminderPopupFragmentFactory()
        model.sessionData = module
        // The config's state is read from the module's own instance, so the popup page sees a
        // state matching the session module.
        model.config = AdRequestParams(module.getInstance().state, false)
        val container = FrameLayout(main).apply { id = 0x7f0f150e }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, PopupScenesFragment()).commitNow()
        ShadowLooper.idleMainLooper()

        // After the tap and one idle the module's type reads 1 and the task page lists two rows;
        // two more seconds of looper time bring both tasks to state 3, and by then the activity is
        // finishing.
        main.findViewById<View>(R.id.action_button)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, module.getType())
        assertEquals(2, main.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(3, 3), model.taskList.value!!.map { it.state })
        assertTrue(main.isFinishing)
    }
}
