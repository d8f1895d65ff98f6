/*
 * Places a Lottie animation view over a target view inside a container, using the holder's image
 * folder, animation name and loop flag.
 */
package app.ui.coin

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Configuration for Lottie on top of view
 */
class LottieOverlay(
    var imageFolder: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 189),
    var animationName: String = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 242),
    var loop: Boolean = true
) {
    /**
     * Every call adds a new view and returns it so the caller can remove it later.
     */
    fun showOverlay(
        container: ViewGroup,
        target: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {

        val containerPos = IntArray(2)
        val targetPos = IntArray(2)

        // Both positions are window coordinates, so their difference is the target's offset inside
        // the container.
        container.getLocationInWindow(containerPos)
        target.getLocationInWindow(targetPos)

        val context = container.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationName)
            // Without loop, Lottie's default repeat count is kept and the animation plays once.
            if (loop) {
                setRepeatCount(LottieDrawable.INFINITE)
            }
            playAnimation()
        }

        // The dpToPx result is truncated to whole pixels.
        val sizePx = dpToPx(sizeDp).toInt()
        // The overlay's left edge, not its centre, sits at the target's horizontal centre. For
        // example, a target at 100 with width 80 in a container at 0 gives x = 140 plus offsetX.
        lottieView.x = targetPos[0].toFloat() - containerPos[0] + target.width / 2 + offsetX
        // This centres the overlay vertically using integer division. For example, a target top of
        // 200, height 100 and size 60 give 200 + 20 = 220 plus offsetY.
        lottieView.y = targetPos[1].toFloat() - containerPos[1] + (target.height - sizePx) / 2 + offsetY

        val params = ViewGroup.LayoutParams(sizePx, sizePx)
        container.addView(lottieView, params)

        return lottieView
    }
}
