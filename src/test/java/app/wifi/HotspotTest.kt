package app.wifi

import android.view.ViewGroup
import app.proxy.abmatch.AbMatchManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.check.scenes.WifiApScenes
import app.crash.FragmentReplacer
import app.home.action.HomeViewModelFactory
import app.home.viewmodel.HomeViewModel
import app.net.util.AppProxy
import app.scenes.landing.news.NewsLandingFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import app.scenes.model.SceneConfig
import app.scenes.model.Packet
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.ykandroidoya.vbctseasy.urm.krg.R
import host.ui.scenes.ScenesContainerActivity
import launch.scene.SceneLauncher
import org.robolectric.Shadows.shadowOf
import app.scenes.databinding.HeaderApBinding
import app.scenes.databinding.ToolbarRecyclerBinding
import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment
import app.scenes.model.ap.events.HeaderFragment
import app.scenes.model.ap.events.SettingPermissionDialog
import app.scenes.model.ap.events.WifiApViewModel
import app.tether.hotspot.controller.HotspotController
import app.tether.hotspot.controller.HotspotController2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HotspotTest {

    @Test
    fun theHotspotStartStopsAtTheHiddenWifiServiceAndTheHeaderShowsNoConfig() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = 0x7f0f1501 }
        activity.setContentView(container)

        // the scene's start step (WifiApViewModel.startOp): its first call turns Wi-Fi off through a
        // WifiManager looked up by a hidden service name (HotspotController2.kt:22), which is empty here
        val viewModel = ViewModelProvider(activity).get(WifiApViewModel::class.java)
        val failure = runCatching { runBlocking { viewModel.startOp() } }.exceptionOrNull()!!
        val frames = failure.stackTrace.map { it.className + "." + it.methodName }
        assertTrue(frames.toString(), frames.contains(HotspotController2::class.java.name + ".disableWifi"))
        assertNull(viewModel.eventData.value)

        // the header, put in the scene's container as WifiApScenes.showScene does: no config, so its
        // "no hotspot" lines and no shareable key
        FragmentReplacer.replaceFragment(activity.supportFragmentManager, HeaderFragment(), container.id, "")
        ShadowLooper.idleMainLooper()
        val header = container.getChildAt(0) as ViewGroup
        val binding = header.getTag(androidx.databinding.library.R.id.dataBinding) as HeaderApBinding
        assertTrue(binding.clStatus is TextView && binding.ivConnectQr.visibility == android.view.View.VISIBLE)
        assertFalse(binding.validConnectQr)
    }

    @Test
    fun theTetheringStartStopsBeforeTheDexmakerProxy() {
        ShadowLog.clear()
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val config = HotspotController2.HotspotConfig("ssid", "12345678")

        // Android 8+: the hotspot manager is the reflection controller; its start returns a config
        val manager = HotspotController2.instance.getHotspotManager()
        assertTrue(manager is HotspotController)
        val result = manager.startHotspot(config)
        assertEquals(0, HotspotController2.getHotspotState())

        // the tethering callback class is looked up by a hidden name (HotspotController.kt:159), so no
        // class is found and the dexmaker proxy (HotspotController.kt:104) is never built
        val logged = ShadowLog.getLogs().mapNotNull { it.throwable }
        assertTrue(logged.toString(), logged.any { it is ClassNotFoundException })
        assertTrue(logged.toString(), logged.any { it is NullPointerException || it is ClassCastException })
        println("hotspot start returned ssid='${result.ssid}' key='${result.preSharedKey}'; logged: $logged")
    }

    @Test
    fun theWriteSettingsDialogShowsAndItsButtonsGiveTheirResults() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // shown as WifiApFragment's permission step shows its write-settings dialog (WifiApFragment.kt:104-107)
        val results = mutableListOf<Boolean>()
        val first = SettingPermissionDialog()
        first.showForResult(activity.supportFragmentManager, "").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()
        assertTrue(first.dialog!!.isShowing)
        assertFalse(first.isCancelable)
        first.binding.cancelButton.performClick()   // BUTTON_NEGATIVE: the step does not go on
        ShadowLooper.idleMainLooper()
        assertNull(first.dialog)

        val second = SettingPermissionDialog()
        second.showForResult(activity.supportFragmentManager, "").subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()
        second.binding.okButton.performClick()   // BUTTON_POSITIVE: the step goes on to the settings page
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(false, true), results)
    }

    @Test
    fun theHotspotCardOpensTheSceneContainerWhichShowsItsGuideThenItsLanding() {
        val main = launchMain()
        // the home view model registers the scene cards; the Wi-Fi block's view model hands a tile's id (15) on
        ViewModelProvider(main, HomeViewModelFactory()).get(HomeViewModel::class.java)
        ViewModelProvider(main, WifiViewModelFactory())[WifiViewModel::class.java].handleEvent(main, SceneConfig(15))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ScenesContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(15, intent.getParcelableExtra<Packet>(SceneLauncher.EXTRA_PACKET)!!.type)

        // the container finds the hotspot card by the Packet's id; the card has a guide, its page WifiApFragment,
        // which is bound but stops in initView at its hidden tip colour (WifiApFragment.kt:204)
        val page = Robolectric.buildActivity(ScenesContainerActivity::class.java, intent)
        val failure = runCatching { page.setup() }.exceptionOrNull()!!
        val frames = failure.stackTrace.map { it.className + "." + it.methodName }
        assertTrue(failure.toString() + frames, frames.contains(WifiApFragment::class.java.name + ".initView"))
        val activity = page.get()
        val guide = activity.supportFragmentManager.findFragmentById(R.id.scenes_container) as WifiApFragment
        // the page's layout is bound (toolbar, tip line, list) before the stop, so its steps never run
        val binding = guide.view!!.getTag(androidx.databinding.library.R.id.dataBinding) as ToolbarRecyclerBinding
        assertTrue(binding.toolbar != null && binding.watchTipBinding.tipView != null && binding.recyclerView != null)
        assertTrue(frames.toString(), frames.contains("android.graphics.Color.parseColor"))

        // the guide's outcome (onResult, where its steps end) makes the landing page, which picks its style from
        // those its switches allow: the AB switch is on (AppProxy.isEnabled, so no news style) and the speed and clean
        // switches are off, so none is left and it takes the default style
        // the AB switch's first fetch (posted when it is first read) lands before the switch is set on, as it
        // is at start outside the app (AbMatchManager.kt:55 and 73: in the foreground the fetch turns it off)
        AppProxy.isEnabled(); ShadowLooper.idleMainLooper()
        AbMatchManager.enabledState.value = true
        guide.onResult(true)
        ShadowLooper.idleMainLooper()
        val landing = activity.supportFragmentManager.findFragmentById(R.id.scenes_container) as NewsLandingFragment
        assertEquals(ScenesLandingStyle.DEFAULT, landing.landingStyle)
        assertTrue(AppProxy.isEnabled())
        assertFalse(activity.isFinishing)
    }
}
