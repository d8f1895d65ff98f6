/*
 * Supplies a guide item with fixed offsets, size 48 and span 4. Its view is a new FrameLayout
 * holding one ImageView that shows the given resource.
 */
package app.wxshare.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.guide.GuideItem

internal class ImageGuideItem(private val imageRes: Int) : GuideItem {
    override val offsetY: Int
        get() = -20
    override val offsetX: Int
        get() = 0
    override val size: Int
        get() = 48
    override val spanSize: Int
        get() = 4

    override fun inflate(inflater: LayoutInflater): View {
        val context = inflater.context

        val container = FrameLayout(context)

        val image = ImageView(context).apply {
            setImageResource(imageRes)
        }
        container.addView(image)

        return container
    }
}
