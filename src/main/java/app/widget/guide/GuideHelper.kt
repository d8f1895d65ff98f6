package app.widget.guide

import android.view.View
import android.view.ViewGroup
import ui.guide.GuideAnimation

/**
 * The finger guide OneKeyCleanFragment draws at its action button: the guide animation the report header draws
 * the same way ([GuideAnimation.showAt] with container, view, offsets and size; [GuideAnimation.removeFromParent]).
 */
class GuideHelper {
    private val animation = GuideAnimation()

    fun showGuide(container: ViewGroup, view: View, offsetX: Int, offsetY: Int, size: Float): View =
        animation.showAt(container, view, offsetX, offsetY, size)

    fun removeGuide(view: View?) = animation.removeFromParent(view)
}
