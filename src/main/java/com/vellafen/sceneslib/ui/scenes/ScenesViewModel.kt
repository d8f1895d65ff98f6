// The view model of a scene page: its animations on the page's Lottie view, the scene's status callback and
// its info.
package com.vellafen.sceneslib.ui.scenes

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.feed.link.Callback2
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import app.scenes.model.SceneItem
import com.airbnb.lottie.LottieAnimationView

class ScenesViewModel : ViewModelBase() {

    /** Set when the scene page should close. */
    val exitEvent = MutableLiveData<Boolean>()

    /** The scene's settings: [statusCallback] is told when the scene's work begins. */
    class SceneConfig {
        var statusCallback: ((Boolean) -> Unit)? = null
    }

    private val config = SceneConfig()

    /** The scene shown, as its card describes it; set by whoever opens the page. */
    var sceneItem: SceneItem? = null

    fun sceneConfig(): SceneConfig = config

    fun sceneInfo(): SceneItem? = sceneItem

    fun playPrepareAnim(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, callback)

    fun playRunningAnim(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, null)

    fun playRunningEndAnim(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, callback)

    fun playEndAnim(view: LottieAnimationView, callback: Callback2<Boolean>) = play(view, callback)

    /** Plays the view's animation once and then calls back; with no animation loaded, calls back at once. */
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
}
