/*
 * Creates a Lottie animation view, places it inside a container next to a target view, and takes
 * it out again later. showAt returns the view that removeFromParent expects. Both views' window
 * positions are read so the animation's coordinates are relative to the container.
 */
package ui.guide

import android.view.View
import android.view.ViewGroup
import app.base.AppComponentHolder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class GuideAnimation(
    var imageFolder: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 200),
    var animationFile: String = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 92),
    var loop: Boolean = true
) {

    fun showAt(container: ViewGroup, viewToGuide: View, offsetX: Int, offsetY: Int, size: Float): View {
        val location = IntArray(2)
        val toLocation = IntArray(2)
        // Subtracting the container's window position from the target's gives the target's offset
        // inside the container.
        container.getLocationInWindow(location)
        viewToGuide.getLocationInWindow(toLocation)

        val context = container.context
        val lottie = LottieAnimationView(context)
        lottie.imageAssetsFolder = imageFolder
        lottie.setAnimation(animationFile)
        if (loop) {
            lottie.repeatCount = LottieDrawable.INFINITE
        }
        lottie.playAnimation()

        // dp to px: density * size, rounded
        val size_b = (ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oo0Oo000(
            byteArrayOf(), 171,
            AppComponentHolder.baseAppComponent.context().resources
        ).density * size + 0.5f).toInt()
        // Same formula as size_b, so the animation is square; with density 3 and size 40 each side
        // is 120 px.
        val size_h = (ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oo0Oo000(
            byteArrayOf(), 171,
            AppComponentHolder.baseAppComponent.context().resources
        ).density * size + 0.5f).toInt()
        // Left edge sits at the target's horizontal centre; a target at window x 100 with width
        // 60, in a container at 20, gives 110 plus offsetX.
        val x = toLocation[0] - location[0] + viewToGuide.width / 2 + offsetX
        // Centres the animation vertically on the target.
        val y = toLocation[1] - location[1] + (viewToGuide.height - size_h) / 2 + offsetY
        lottie.x = x.toFloat()
        lottie.y = y.toFloat()
        val params = ViewGroup.LayoutParams(size_b, size_h)
        container.addView(lottie, params)
        return lottie
    }

    /**
     * Null views and views without a parent are ignored, and the view is removed only when its
     * parent is a ViewGroup.
     */
    fun removeFromParent(lottie: View?) {
        if (lottie != null) {
            lottie.parent?.let { p ->
                if (p is ViewGroup) {
                    p.removeView(lottie)
                }
            }
        }
    }
}
