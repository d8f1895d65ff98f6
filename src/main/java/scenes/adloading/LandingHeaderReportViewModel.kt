package scenes.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.MutableLiveData
import app.feed.link.Callback2
import app.mvvm.base.ViewModelBase
import app.scenes.base.ScenesLandingController
import app.scenes.model.SceneItem
import app.scenes.model.SceneRecord
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.airbnb.lottie.LottieAnimationView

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

    /** The scene's info (as [getSceneInfo]), under the property name the scene pages use. */
    @get:JvmName("sceneInfoOf")
    val sceneInfo: SceneItem get() = getSceneInfo()

    /** Whether the page's ad has loaded (true) or its loading ended without one (false); null until then. */
    val loadingState = MutableLiveData<Boolean>()

    /** The page's first animation stage: plays [view] once, then calls back. */
    fun observeAnimationState(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, callback)

    /** Starts the page's running animation; its end is told by [finishAnimation], once the page's work is done. */
    fun startAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, null)

    /** Ends the running animation: plays [view] to its end, then calls back. */
    fun finishAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, callback)

    /** The page's last animation stage: plays [view] once, then calls back. */
    fun observeConnection(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, callback)

    /** Runs the [section]'s steps in turn; after each, tells [listener] (steps, index of the step, its result). */
    fun observeProgress(section: SceneRecord, listener: (Int, Int, Boolean) -> Unit) {
        val steps = section.items.orEmpty()
        viewModelScope.launch {
            steps.forEachIndexed { index, step -> listener(steps.size, index, step?.block?.invoke() ?: false) }
        }
    }

    /** Plays the view's animation once and then calls back (true); with no animation loaded, calls back at once. */
    private fun play(view: LottieAnimationView, callback: Callback2<Boolean>?) {
        if (view.composition == null) {
            callback?.accept(true)
            return
        }
        if (callback != null) {
            view.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.removeAnimatorListener(this)
                    callback.accept(true)
                }
            })
        }
        view.playAnimation()
    }

    /** The card (as [getSceneController]) under the names the landing pages use. */
    fun controller(): ScenesLandingController = getSceneController()

    fun getSceneHelper(): ScenesLandingController = getSceneController()

    val landingContent: ScenesLandingController get() = getSceneController()

    /** The scene's info (as [getSceneInfo]) under the name the landing content's click listener uses. */
    fun getSceneItem(): SceneItem = getSceneInfo()

    /** What the landing headers show of the scene, from its info (see [LandingHeaderData]). */
    fun getSceneData(): LandingHeaderData = getSceneInfo().let {
        LandingHeaderData(it.name, it.summary, it.summary, it.getTitle(), it.getType())
    }

    fun getHeaderData(): LandingHeaderData = getSceneData()

    fun getReportInfo(): LandingHeaderData = getSceneData()
}
