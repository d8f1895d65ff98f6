/*
 * Opens a tab's popup only when an already selected tab is tapped again.
 */
package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    /**
     * Every reselected tab must carry a TxTab custom view, or the cast throws.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = (tab?.customView as TxTab).showPopup()
    override fun onTabSelected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
