/*
 * Builds a tab from an inflated layout holding a title and an arrow icon, and owns a sort popup
 * whose adapter gets the tab's entries. setupWithTabLayout stores the data, sets the title and
 * refreshes the popup's list. showPopup opens the popup below the tab.
 */
package com.vellafen.module.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.base.AppComponentHolder
import app.module.cleanup.R
import app.model.Entry
import app.sort.popup.TabDismissListener

class TxTab(context: Context) :
    LinearLayout(context) {
    private var titleView: TextView?=null
    internal var expandIcon: ImageView?=null
    var tabData: TabData? = null
    /**
     * Created in init, so a later setupWithTabLayout call finds it set and can push items into its
     * adapter.
     */
    private var popWindow: SortPopWindow? = null

    data class TabData(
        var title: String,
        var items: List<Entry>
    )

    fun setupWithTabLayout(tabData: TabData?) {
        this.tabData = tabData
        titleView?.text = tabData?.title
        /**
         * A null tabData or item list leaves the popup's list unchanged, even though the title
         * above is set to null.
         */
        tabData?.items?.let {
            popWindow?.run {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }
        }
    }

    init {
        // Passing this with attachToRoot true adds the inflated views as children of this
        // LinearLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        titleView = view.findViewById<TextView>(R.id.tab_name)
        expandIcon = view.findViewById<ImageView>(R.id.expand_icon)
        popWindow = SortPopWindow(context).apply {
            // The listener is given this tab, so it can act on the tab when the popup closes.
            setOnDismissListener(TabDismissListener(this@TxTab))
        }
    }

    // Shows the sort popup 18dp below the tab and flips the arrow icon up.
    fun showPopup() {
        popWindow?.let {
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // This turns 18dp into pixels and rounds to nearest: at density 2.0, 36 + 0.5 gives
            // 36.
            it.showAsDropDown(this, 0, (resources.displayMetrics.density * 18f + 0.5f).toInt())
        }
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }
}
