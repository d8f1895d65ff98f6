package app.scenes.landing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * The one-key clean landing's view model (OneKeyCleanFragment), shared through the page: the landing's texts
 * ([getLandingInfo]), its result rows ([getResultList]) and the recommended next scenes ([getRecommend]).
 * Written from its one caller; nothing in the build fills it, so it holds no texts, no rows and no scenes.
 */
class LandingViewModel : ViewModel() {
    private val landingInfo = LandingInfo()
    private var resultList: List<LandingResult>? = null
    private val recommend = LandingRecommend()

    fun getLandingInfo(): LandingInfo = landingInfo

    fun getResultList(): List<LandingResult>? = resultList

    fun getRecommend(): LandingRecommend = recommend
}

class LandingInfo(private val title: CharSequence? = null, private val desc: CharSequence? = null) {
    fun getTitle(): CharSequence? = title

    fun getDesc(): CharSequence? = desc
}

class LandingResult(private val content: LandingContent?) {
    fun getContent(): LandingContent? = content
}

class LandingContent(private val text: CharSequence?) {
    fun getText(): CharSequence? = text
}

class LandingRecommend(private val sceneTypes: List<Int>? = null) {
    fun getSceneTypes(): List<Int>? = sceneTypes

    /** The button text of a recommended scene: its name, as the other landing pages show it. */
    fun getActionText(type: Int): String = ScenesManager.getInstance().getScene(type)?.getSceneName(type) ?: ""
}

/** Makes [LandingViewModel] with its no-argument constructor. */
class LandingViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
}
