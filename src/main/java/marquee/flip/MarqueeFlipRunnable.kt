/*
 * Resets a marquee view and starts it showing its messages. It clears views and animations and
 * shows the first message. With two or more messages it loads the in and out animations and starts
 * flipping. The in-animation then gets a listener that advances the position after each flip.
 */
package marquee.flip

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

internal class MarqueeFlipRunnable(
    private val marqueeView: MarqueeView<Any?>,
    private val inAnimationRes: Int,
    private val outAnimationRes: Int
) : Runnable {
    override fun run() {
        with(marqueeView) {
            removeAllViews()
            clearAnimation()

            // Null or empty messages throw, so messages must be set before this runs.
            if (messages.isNullOrEmpty()) {
                throw RuntimeException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 42))
            }
            // Position resets to 0 to match the first message added below.
            currentPosition = 0

            addView(obtainTextView(messages!![0]))
            // A single message is shown statically, with no animations or flipping.
            if (messages!!.size > 1) {
                val inAnimation = AnimationUtils.loadAnimation(context, inAnimationRes)
                // The resource's own duration is kept unless the view has an explicit one.
                if (this.hasAnimDuration) {
                    inAnimation.duration = animDuration.toLong()
                }
                setInAnimation(inAnimation)

                val outAnimation = AnimationUtils.loadAnimation(context, outAnimationRes)
                if (this.hasAnimDuration) {
                    outAnimation.duration = animDuration.toLong()
                }
                setOutAnimation(outAnimation)

                startFlipping()
            }

            // This is checked separately because with one message no in-animation is set here, so
            // it may be null.
            if (marqueeView.inAnimation != null) {
                marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(this@with))
            }
        }
    }
}
