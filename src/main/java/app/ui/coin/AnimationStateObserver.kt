/*
 * Turns animation state changes into updates for its owner. An error state that carries a label
 * parses the label as a float progress. It passes that value to the updater and interpolates the
 * view between the start and end rects. Start and end states go to the updater, and an end state
 * first removes the view from its group.
 */
package app.ui.coin

import androidx.lifecycle.Observer
import lib.common.base.util.log.core.AccountRepository
import app.ui.animation.AnimationState

internal class AnimationStateObserver(
    private val owner: AnimateOnDataLambda
) : Observer<AnimationState> {
    override fun onChanged(state: AnimationState) {
        when {
            // The first matching branch wins, and a null label does nothing.
            state.isError() -> state.label?.let {
                try {
                    owner.updater?.update(it.toFloat())
                    SharedElementAnimator.interpolateBounds(owner.view, owner.startRect, owner.endRect, it.toFloat())
                } catch (ex: Exception) {
                    AccountRepository.getLogger(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 185))
                        .error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 66) + ex.message)
                }
            }
            // The animator is asserted non-null, so a start or end state without one throws.
            state.isStarted() -> owner.updater?.onAnimationStart(state.animator!!)
            state.isEnded() -> {
                owner.group.removeView(owner.view)
                owner.updater?.onAnimationEnd(state.animator!!)
            }
        }
    }
}
