/*
 * Supplies a guide item with fixed offsets, size 48 and span 4, whose view is an inflated
 * data-binding layout. Taps on its image are debounced and forwarded to the optional click
 * listener.
 */
package app.wxshare.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.network.debounceClick
import app.ui.guide.GuideItem
import app.wxshare.quavilor.R
import app.wxshare.quavilor.databinding.QuavilorItemGuideFirstBinding

internal class ClickableGuideItem(private val clickListener: View.OnClickListener?) : GuideItem {
    override val offsetY: Int
        get() = 90
    override val offsetX: Int
        get() = -18
    override val size: Int
        get() = 48
    override val spanSize: Int
        get() = 4

    override fun inflate(inflater: LayoutInflater): View {
        val binding: QuavilorItemGuideFirstBinding = DataBindingUtil.inflate(
            inflater, R.layout.quavilor_item_guide_first, null, false
        )
        binding.guideImage.debounceClick {
            // With a null listener, taps are ignored.
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
