/*
 * Reserves config.size pixels after each item, below it in vertical lists and to its right
 * otherwise, and draws the config's drawable into that gap. Any orientation other than VERTICAL
 * counts as horizontal.
 */
package common.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.base.android.lib.common.widget.decoration.DividerConfig

/** A list divider of the configured size and drawable under each item (vertical lists) or beside it. */
class FragmentShareWeatherBinding(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * Until setConfig is called the size is 0, so no gap is reserved.
     */
    private var config = DividerConfig(0)

    fun setConfig(config: DividerConfig) {
        this.config = config
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With size 2 in a vertical list the rect is (0, 0, 0, 2): a 2 px gap under each child.
        if (orientation == DividerItemDecoration.VERTICAL) outRect.set(0, 0, 0, config.size) else outRect.set(0, 0, config.size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable nothing is drawn, but getItemOffsets still leaves the gap empty.
        val divider = config.divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == DividerItemDecoration.VERTICAL) {
                // Spans the list's width inside its padding, from the child's bottom down by size:
                // bottom 100 with size 2 gives 100 to 102.
                divider.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + config.size)
            } else {
                divider.setBounds(child.right, child.top, child.right + config.size, child.bottom)
            }
            divider.draw(c)
        }
    }
}
