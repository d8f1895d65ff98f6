package host.ui.scenes

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseActivity
import app.crash.FragmentReplacer
import app.feed.link.Callback2
import app.scenes.base.ScenesLandingController
import app.scenes.landing.news.NewsLandingFragment
import app.scenes.model.Packet
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import com.vellafen.sceneslib.ui.scenes.ScenesViewModel
import com.ykandroidoya.vbctseasy.urm.krg.R
import launch.scene.SceneLauncher
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

/**
 * The page a scene card opens ([SceneLauncher]): it runs the scene named by its [Packet] extra. A scene with a
 * guide ([ScenesLandingController.shouldShowGuide]) shows it first ([ScenesLandingController.showGuideDialog]);
 * once it reports success the scene's landing page ([NewsLandingFragment]) follows, else the page closes.
 */
class ScenesContainerActivity : app.ui.landing.header.LandingBaseActivity() {

    override fun getLayoutId(): Int = R.layout.scenes_activity_container

    override fun initView() {
        @Suppress("DEPRECATION")
        val packet = intent.getParcelableExtra<Packet>(SceneLauncher.EXTRA_PACKET)
        val controller = packet?.let { ScenesManager.getInstance().getScene(it.type) }
        if (controller == null) {
            finish()
            return
        }
        // the page's fragments find the scene through the page's view models
        val factory = SceneViewModelFactory()
        ViewModelProvider(this, factory).get(LandingHeaderReportViewModel::class.java).setSceneController(controller)
        ViewModelProvider(this, factory).get(ScenesViewModel::class.java).sceneItem = controller.getInfo()
        if (supportFragmentManager.findFragmentById(R.id.scenes_container) != null) {
            return
        }
        if (controller.shouldShowGuide()) {
            val container = findViewById<ViewGroup>(R.id.scenes_container)!!
            controller.showGuideDialog(this, container, Callback2 { done -> if (done) showLanding() else finish() })
        } else {
            showLanding()
        }
    }

    /** Shows the scene's landing page in the page's slot. */
    private fun showLanding() {
        FragmentReplacer.replaceFragment(supportFragmentManager, NewsLandingFragment(), R.id.scenes_container, "")
    }
}
