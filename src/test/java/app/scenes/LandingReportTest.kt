package app.scenes

import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.home.action.HomeViewModelFactory
import app.home.viewmodel.HomeViewModel
import app.scenes.landing.content.LandingReportFragment
import app.scenes.model.Packet
import app.wifi.launchMain
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import host.ui.scenes.ScenesContainerActivity
import launch.scene.SceneLauncher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

@RunWith(RobolectricTestRunner::class)
class LandingReportTest {

    @Test
    fun theReportLandingOpensTheFirstSceneThePickGave() {
        val main = launchMain()
        ViewModelProvider(main, HomeViewModelFactory()).get(HomeViewModel::class.java)
        val open = ScenesManager.instance.getScene(9)!!
        val other = ScenesManager.instance.getScene(15)!!
        // the pick (getAvailableIds) leaves out the open scene and those whose last showing is 5 minutes old or more
        // (never shown: card 5); the hotspot card was just shown (resetInfo stamps it), so it is the one picked
        other.resetInfo()
        assertEquals(listOf(15), open.pickSceneIds())

        // the report landing shares the scene's view model and shows the first picked scene
        ViewModelProvider(main, SceneViewModelFactory()).get(LandingHeaderReportViewModel::class.java)
            .setSceneController(open)
        val container = FrameLayout(main).apply { id = 0x7f0f150a }
        main.setContentView(container)
        main.supportFragmentManager.beginTransaction().replace(container.id, LandingReportFragment()).commitNow()
        val text = main.findViewById<TextView>(R.id.cl_item)!!
        assertEquals(open.getSceneName(15), text.text.toString())

        // a tap opens that scene through ScenesManager: the scene container with its Packet
        while (shadowOf(main).nextStartedActivity != null) Unit
        text.performClick()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ScenesContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(15, intent.getParcelableExtra<Packet>(SceneLauncher.EXTRA_PACKET)!!.type)
    }
}
