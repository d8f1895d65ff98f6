package app.ui.landing.header

import app.base.BaseActivity
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * The landing page's activity (the scene container, host.ui.scenes.ScenesContainerActivity): the report header's
 * next-scene guide opens its scene through it, as the landing's other taps do (ScenesManager.openScene).
 */
abstract class LandingBaseActivity : BaseActivity() {
    fun clickStartIntent(sceneId: Int) {
        ScenesManager.getInstance().openScene(this, sceneId)
    }
}
