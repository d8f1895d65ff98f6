/*
 * Drives the search input's width from an integer animation. FocusAnimationListener attaches it to
 * its 120-to-333 widening.
 */
package app.cleanup.ui.appsize

import android.animation.ValueAnimator
import app.cleanup.AppManagerActivity

class WidthUpdateListener(private val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutParams = host.searchInput.getLayoutParams()
        // 获取 animation 的当前值
        val currentWidth = animation.animatedValue as Int
        layoutParams.width = currentWidth

        // 更新输入框的宽度
        host.searchInput.requestLayout()
    }
}
