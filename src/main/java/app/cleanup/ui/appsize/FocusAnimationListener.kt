/*
 * Widens the activity's search input with a 400 ms integer animation whenever the input holds
 * focus, then swaps the header controls. WidthUpdateListener applies each animated value as the
 * input's width. The end listener runs after the last frame, hiding middleText and searchButton
 * and showing searchCloseButton.
 */
package app.cleanup.ui.appsize

import android.animation.ValueAnimator
import android.view.View
import app.base.AppComponentHolder
import app.cleanup.AppManagerActivity
import app.util.text.TextHelper as ResourceCalls

class FocusAnimationListener(private val host: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The view and hasFocus arguments are ignored; the input's own focus state decides, so
        // losing focus starts nothing.
        if (host.searchInput.isFocused()) {
            // 搜索框获取焦点后，隐藏 middleText、searchButton 显示 closeButton
            val halfScreenWidthPx =
                (ResourceCalls.displayMetrics(byteArrayOf(), 171,
                    AppComponentHolder.baseAppComponent.context().resources).density * 120 + 0.5f).toInt()
            val fullScreenWidthPx =
                (ResourceCalls.displayMetrics(byteArrayOf(), 171,
                    AppComponentHolder.baseAppComponent.context().resources).density * 333 + 0.5f).toInt()
            val animator = ValueAnimator.ofInt(halfScreenWidthPx, fullScreenWidthPx)
            animator.setDuration(400)
            animator.addUpdateListener(WidthUpdateListener(host))
            animator.addListener(AnimationEndListener {
                host.middleText.visibility = View.GONE
                host.searchButton.visibility = View.GONE
                host.searchCloseButton.visibility = View.VISIBLE
            })
            animator.start()
        }
    }
}
