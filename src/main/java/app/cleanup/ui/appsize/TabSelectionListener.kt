/*
 * Links the activity's tab bar to its pager, its checked states and its sort popup. Selecting a
 * tab turns the pager to the same page and resets the checked states to one default per tab.
 * Tapping the already selected tab opens the popup for whichever fragment is primary and updates
 * the tab view.
 */
package app.cleanup.ui.appsize

import app.cleanup.AppManagerActivity
import app.cleanup.R
import app.util.text.TextHelper as StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val host: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position

        if (position != null) {
            host.viewPager?.setCurrentItem(position)
            // Clearing first leaves at most one entry set: 3 on tab 0, 5 on tab 1, and none on any
            // later tab.
            host.viewModel.checkedStates.clear()

            if (position == 0) {
                host.viewModel.setItemChecked(3, true)
            } else if (position == 1) {
                host.viewModel.setItemChecked(5, true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    /**
     * Reselection goes by the pager adapter's primary fragment, not by the tab's position. A
     * fragment of any other type does nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val fragment = host.pagerAdapter.primaryFragment
        val popupWindow = host.popupWindow

        if (fragment is UseFrequencyFragment) {
            // A popup that is already showing is not opened again, but the tab icon is still set
            // to app_manager_pop_down.
            if (popupWindow == null || !popupWindow.isShowing()) {
                AppManagerActivity.showPopup(host, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 48))
            }
            host.updateTabView(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is AppSizeFragment) {
            if (popupWindow == null || !popupWindow.isShowing()) {
                AppManagerActivity.showPopup(host, StringDecoder.decode(byteArrayOf(), 157))
            }
            host.updateTabView(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is AppInstallTimeFragment) {
            if (popupWindow == null || !popupWindow.isShowing()) {
                AppManagerActivity.showPopup(host, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 92))
            }
            // Only the install-time page passes 1 as the second updateTabView argument; the other
            // two pages pass 0.
            host.updateTabView(R.drawable.app_manager_pop_down, 1)
        }
    }
}
