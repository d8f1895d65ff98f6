package scenes.adloading

import app.mvvm.base.ViewModelBase
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem

/**
 * The view model that a scene page's fragments share through the page (the scene container): the scene
 * being run, set by the container from the [app.scenes.model.Packet] it was started with.
 */
class LandingHeaderReportViewModel : ViewModelBase() {

    private var controller: ScenesLandingController? = null

    fun setSceneController(controller: ScenesLandingController) {
        this.controller = controller
    }

    /** The card of the scene being run. */
    fun getSceneController(): ScenesLandingController = controller!!

    /** The scene's info, as its card describes it. */
    fun getSceneInfo(): SceneItem = getSceneController().getInfo()
}
