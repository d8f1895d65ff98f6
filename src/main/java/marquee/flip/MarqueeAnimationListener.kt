/*
 * Advances a marquee view to its next message after each in-animation, using the view's running
 * flag to guard against overlapping starts.
 */
package marquee.flip

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(private val marqueeView: MarqueeView<Any?>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // A start while the view is already running cancels this animation, and the flag is set
        // either way.
        if (marqueeView.running) {
            animation.cancel()
        }
        marqueeView.running = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // Position wraps to 0 past the last message: with 3 messages, position 2 becomes 0.
        marqueeView.currentPosition++
        if (marqueeView.currentPosition >= marqueeView.messages!!.size) {
            marqueeView.currentPosition = 0
        }

        val textView = marqueeView.obtainTextView(
            marqueeView.messages!![marqueeView.currentPosition]
        )
        // A text view that is already attached is not added again.
        if (textView.parent == null) {
            marqueeView.addView(textView)
        }
        marqueeView.running = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
