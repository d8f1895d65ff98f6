/*
 * Hides the red packet icon when a shared-element animation starts and, if a reward is pending,
 * fires the header action through a simulated click; end and progress callbacks do nothing.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.animation.Animator
import android.view.View
import app.ui.coin.SharedElementAnimator

class AnimatorEndListener(private val fragment: LotteryFragment) : SharedElementAnimator.AnimationCallback {
    override fun onAnimationStart(animator: Animator) {
        fragment.binding.redPacketIcon.visibility = View.INVISIBLE
        if (fragment.isRewardPending) {
            fragment.binding.header.actionView.performClick()
        }
    }
    override fun onAnimationEnd(animator: Animator) {}
    override fun update(progress: Float) {}
}
