package app.home.scenes

import android.widget.FrameLayout
import app.proxy.abmatch.AbMatchManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.check.scenes.CoolingFunctionPromo
import app.camera.check.scenes.FragmentNavigationCard
import app.camera.check.scenes.NetworkCheckCard
import app.camera.check.scenes.SignalEnhanceCard
import app.main.SplashActivity
import app.crash.ProcessManager
import app.eldatec.EldaTecFragment
import app.eldatec.EldaTecTask
import app.eldatec.EldaTecViewModel
import app.eldatec.ViewModelFactory
import app.home.action.HomeViewModelFactory
import app.home.viewmodel.HomeViewModel
import app.net.util.AppProxy
import app.scenes.databinding.EldaTecBinding
import app.scenes.landing.news.NewsLandingFragment
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem
import app.ui.landing.header.DefaultHeaderFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scenes.model.SceneConfig
import app.wifi.launchMain
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.ykandroidoya.vbctseasy.urm.krg.R
import host.ui.scenes.ScenesContainerActivity
import kotlinx.coroutines.runBlocking
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SceneCardsTest {

    /** The frames of [failure], as class.method. */
    private fun framesOf(failure: Throwable): List<String> = failure.stackTrace.map { it.className + "." + it.methodName }

    @Test
    fun aCardWithoutAGuideOpensTheContainerWhichGoesStraightToItsLanding() {
        val main = launchMain()
        // the home view model registers the signal card (id 9) with the others
        ViewModelProvider(main, HomeViewModelFactory()).get(HomeViewModel::class.java)
        assertTrue(ScenesManager.instance.getScene(9) is SignalEnhanceCard)

        // a tap on its tile: the Wi-Fi block's view model hands the id on, the card's base start opens the container
        ViewModelProvider(main, WifiViewModelFactory())[WifiViewModel::class.java].handleEvent(main, SceneConfig(9))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ScenesContainerActivity::class.java.name, intent.component!!.className)

        // the card has no guide (shouldShowGuide false), so the container makes the landing page at once; it picks
        // its style at random from those its switches allow (NewsLandingFragment.kt:26-33): the AB switch is still at
        // its first value, on (AbMatchManager.kt:24), so no news style, and the speed and clean switches are off:
        // none is left, so it takes the default style, whose header shows the scene
        // the AB switch's first fetch (posted when it is first read) lands before the switch is set on, as it
        // is at start outside the app (AbMatchManager.kt:55 and 73: in the foreground the fetch turns it off)
        AppProxy.isEnabled(); ShadowLooper.idleMainLooper()
        AbMatchManager.enabledState.value = true
        val page = Robolectric.buildActivity(ScenesContainerActivity::class.java, intent)
        page.setup()
        assertTrue(AppProxy.isEnabled())
        val landing = page.get().supportFragmentManager.findFragmentById(R.id.scenes_container) as NewsLandingFragment
        assertEquals(ScenesLandingStyle.DEFAULT, landing.landingStyle)
        assertTrue(page.get().supportFragmentManager.fragments.any { it is DefaultHeaderFragment })
    }

    @Test
    fun theHomeModelRefreshesEveryCardWhenTheirLastRefreshIsLongPast() {
        launchMain()
        val refreshed = ArrayList<Int>()
        ScenesManager.instance.registerScene(99, object : ScenesLandingController() {
            override fun createInfo(): SceneItem? = null
            override fun registerListener(callback: (() -> Unit)?) { refreshed.add(99) }
        })
        // no refresh time is stored yet (0), more than 4 hours ago: the home view model's start refreshes the cards
        val owner = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(owner, HomeViewModelFactory()).get(HomeViewModel::class.java)
        (ScenesManager.instance.getSceneMap() as MutableMap).remove(99)
        assertEquals(listOf(99), refreshed)
    }

    @Test
    fun cards28And29OpenTheAppsEntryOrStopAtTheirHiddenRoute() {
        val main = launchMain()
        ViewModelProvider(main, HomeViewModelFactory()).get(HomeViewModel::class.java)
        val wifi = ViewModelProvider(main, WifiViewModelFactory())[WifiViewModel::class.java]
        shadowOf(main).clearNextStartedActivities()
        // card 29: a tap runs the settings launcher's app entry (SceneFactory: the plain launcher here), which
        // starts the app's launch page
        assertTrue(ScenesManager.instance.getScene(29) is NetworkCheckCard)
        wifi.handleEvent(main, SceneConfig(29))
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // card 28: its route path is a hidden string, empty here: ARouter refuses it (FragmentNavigationCard.kt:46),
        // the card catches that, opens nothing and resets its info
        assertTrue(ScenesManager.instance.getScene(28) is FragmentNavigationCard)
        wifi.handleEvent(main, SceneConfig(28))
        assertNull(shadowOf(main).nextStartedActivity)
        // the cooling card (id 2) stays unregistered: its info stops at its hidden colour (CoolingFunctionPromo.kt:63)
        assertNull(ScenesManager.instance.getScene(2))
        val stop = runCatching { CoolingFunctionPromo().getInfo() }.exceptionOrNull()!!
        val frame = stop.stackTrace.first { it.className == CoolingFunctionPromo::class.java.name }
        assertEquals("createInfo" to 63, frame.methodName to frame.lineNumber)
    }

    @Test
    fun theSignalCardsPageIsBoundAndStopsAtItsHiddenTipColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 0x7f0f1509 }
        activity.setContentView(container)
        val results = mutableListOf<Boolean>()
        // the page shares the scene's view model with its container, which names the card
        val card = SignalEnhanceCard()
        ViewModelProvider(activity, SceneViewModelFactory()).get(LandingHeaderReportViewModel::class.java)
            .setSceneController(card)

        // the signal card puts its page (EldaTecFragment) in the scene's container
        val failure = runCatching {
            card.showGuideDialog(activity, container) { results.add(it) }
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull()!!
        val fragment = activity.supportFragmentManager.fragments.single() as EldaTecFragment

        // the page is bound (toolbar, tip line, animation, progress) and its progress is observed (initData) ...
        val binding = fragment.view!!.getTag(androidx.databinding.library.R.id.dataBinding) as EldaTecBinding
        assertTrue(binding.toolbarLayout.toolbar != null && binding.tipLayout.tvTip != null && binding.lottieView != null)
        assertTrue(fragment.getBoostViewModel().progress.hasObservers())
        // ... but initView's tip colour is a hidden string (EldaTecFragment.kt:62), empty here, so the animations
        // and the boost run are never reached, and the card hears no outcome
        val frames = framesOf(failure)
        assertTrue(failure.toString() + frames, frames.contains(EldaTecFragment::class.java.name + ".initView"))
        assertTrue(frames.toString(), frames.contains("android.graphics.Color.parseColor"))
        assertTrue(results.isEmpty())
        assertEquals("", binding.tvProgress.text.toString())

        // where its stages end (onResult) the page writes the scene's new description (hidden text, empty here)
        // and hands the outcome to the card's callback, which the container turns into its landing
        card.getInfo().summary = "before"
        fragment.onResult(true)
        assertEquals(listOf(true), results)
        assertEquals("", card.getInfo().summary)
    }

    @Test
    fun theBoostRunClimbsTo99AndItsCheckStopsAtTheHiddenActivityService() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val viewModel = ViewModelFactory().create(EldaTecViewModel::class.java)
        val results = mutableListOf<Boolean>()

        // the page's boost run (EldaTecTask -> startCheck): it starts the progress, then (off the main thread) the
        // memory check, whose ActivityManager is looked up by a hidden service name (ProcessManager.kt:44-48),
        // empty here: no manager, so the check fails before killing anything and no outcome is given
        val failure = runCatching { runBlocking { EldaTecTask(viewModel, { results.add(it) }, null).invoke(this) } }
            .exceptionOrNull()
        assertTrue(failure.toString(), failure is NullPointerException)
        assertTrue(framesOf(failure!!).toString(), framesOf(failure).any { it.startsWith(ProcessManager::class.java.name) })
        assertTrue(results.isEmpty())

        // the progress climbs by 5 every 50 ms and stays at 99 until the check ends
        ShadowLooper.idleMainLooper(120, TimeUnit.MILLISECONDS)
        val early = viewModel.progress.value!!
        assertTrue("$early", early in 5f..15f)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(99f, viewModel.progress.value)

        // the check waits for the ad only until its time is up
        assertFalse(runBlocking { viewModel.waitAdLoadEnd(200) })
        viewModel.adLoadEnded = true
        assertTrue(runBlocking { viewModel.waitAdLoadEnd(200) })
    }
}
