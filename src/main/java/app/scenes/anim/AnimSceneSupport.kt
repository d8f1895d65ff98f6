// What AnimSceneFragment calls that no file holds, written from its calls. Its four steps are the scene-page
// steps of LottieFragment: each does what CoolDownFragment (first commit: playStartStep/...) does in the same one
// (startAnim: start animation + progress listener + finish at the last step; prepareAnim: task block + first
// animation; endAnim: last animation; onResult: hands the result on), so its view-model calls are those.
package app.scenes.anim

import app.feed.link.Callback2
import app.scenes.databinding.SceneAnimBinding
import app.scenes.model.SceneRecord
import app.util.text.TextHelper
import com.airbnb.lottie.LottieAnimationView
import scenes.adloading.LandingHeaderReportViewModel

/** Told after each step of the page's task section: (steps, index of the step, its result). */
interface ProgressListener {
    fun onProgress(count: Any?, idx: Any?, res: Any?)
}

/** The page's title, as the card names the scene (CoolDownFragment's toolbar shows sceneInfo.name too). */
class SceneParams(val title: String)

/** The page's task section; nothing in the repo sets one, so the page shows its status text. */
class SceneConfig(private val section: SceneRecord?) {
    fun getReportUrl(): SceneRecord? = section
}

fun TextHelper.concat(first: String, second: String): String = first + second

/** The page's binding (the accessor LoadingVisibilityObserver calls). */
fun AnimSceneFragment.Companion.binding(owner: AnimSceneFragment): SceneAnimBinding =
    owner.mBinding as SceneAnimBinding

fun LandingHeaderReportViewModel.setupAnimation(view: LottieAnimationView, callback: Callback2<Boolean>) =
    startAnimation(view, callback)

fun LandingHeaderReportViewModel.setupLoadingObserver(section: SceneRecord?, listener: ProgressListener) {
    observeProgress(section ?: return) { count, idx, res -> listener.onProgress(count, idx, res) }
}

fun LandingHeaderReportViewModel.startAutoDetach(view: LottieAnimationView, callback: Callback2<Boolean>) =
    observeAnimationState(view, callback)

fun LandingHeaderReportViewModel.setupFailure(view: LottieAnimationView, callback: Callback2<Boolean>) =
    observeConnection(view, callback)

val LandingHeaderReportViewModel.loadingVisibilityLiveData get() = loadingState

fun LandingHeaderReportViewModel.getParams(): SceneParams = SceneParams(sceneInfo.name)

fun LandingHeaderReportViewModel.getSceneConfig(): SceneConfig = SceneConfig(null)
