/*
 * When a coin animation starts, the fragment's coin image is hidden and ExtraKeys is clicked if a
 * dialog has started. Progress updates and the end of the animation are ignored.
 */
package app.mirorio.fragment.action

import android.animation.Animator
import android.view.View
import app.ui.coin.SharedElementAnimator.AnimationCallback
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchAnimationListener(private val fragment: MirorioFragment) : AnimationCallback {
    override fun update(fraction: Float) { }

    override fun onAnimationStart(animation: Animator) {
        fragment.apply {
            stateListener().content.coinImage.visibility = View.INVISIBLE
            if (dialogStarted) { stateListener().content.ExtraKeys.performClick() }
        }
    }

    override fun onAnimationEnd(animation: Animator) { }
}
