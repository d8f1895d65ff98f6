/*
 * Click listener that shrinks the activity's search bar and then resets it. A 400 ms ValueAnimator
 * runs between two pixel widths, and the activity is passed to WidthAnimationListener for each
 * frame. The lambda given to AnimationEndListener clears and hides the search input, restores the
 * middle text and search button, and hides the keyboard.
 */
package app.cleanup.ui.appsize

import android.animation.ValueAnimator
import android.view.View
import app.base.AppComponentHolder.baseAppComponent
import app.util.text.TextHelper as ResourceAccess
import app.cleanup.AppManagerActivity

class SearchExpandListener(private val activity: AppManagerActivity) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Animate the width from 333dp down to 120dp
        val widthAnimator = ValueAnimator.ofInt(
            (ResourceAccess.displayMetrics(byteArrayOf(), 171, baseAppComponent.context().resources).density * 333.0f + 0.5f).toInt(),
            (ResourceAccess.displayMetrics(byteArrayOf(), 171, baseAppComponent.context().resources).density * 120.0f + 0.5f).toInt()
        )
        // Inside with(activity), this@with is the activity, so searchInput, middleText and the
        // buttons resolve to its members.
        with(activity) {
            widthAnimator.apply {
                // Each width is density times dp plus 0.5, truncated to an Int; at density 2.0,
                // 333 gives 666 and 120 gives 240.
                duration = 400
                // ValueAnimator calls update listeners once per animation frame.
                addUpdateListener(WidthAnimationListener(this@with))
                addListener(AnimationEndListener {
                    // Reset the search bar and hide the keyboard
                    searchInput.clearFocus()
                    searchInput.setText("")
                    // GONE removes the close button from layout, so the search button visible
                    // again takes its place.
                    middleText.visibility = View.VISIBLE
                    searchCloseButton.visibility = View.GONE
                    searchButton.visibility = View.VISIBLE
                    // If the window or its decor view is missing, the safe calls pass a null
                    // token.
                    this@with.hideKeyboard(this@with.window?.peekDecorView()?.windowToken)
                })
            }.start()
        }
    }
}
