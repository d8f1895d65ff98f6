package app.cleanup.ui.appsize

import app.cleanup.AppManagerActivity
import app.cleanup.R
import app.util.security.strings.codec.StringDecoder
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val host: AppManagerActivity) : TabLayout.oooOO0Oo {
    override fun o00ooO0O(tab: TabLayout.Tab?) {
        val position = tab?.oooOO0Oo

        if (position != null) {
            host.viewPager?.setCurrentItem(position)
            host.viewModel.filterFlags.value?.clear()

            if (position == 0) {
                host.viewModel.setFilterFlag(3, true)
            } else if (position == 1) {
                host.viewModel.setFilterFlag(5, true)
            }
        }
    }

    override fun oo0oo00(tab: TabLayout.Tab?) {}

    override fun o0oo0Oo(tab: TabLayout.Tab?) {
        val fragment = host.pagerAdapter?.getPrimaryFragment()
        val popupWindow = host.popupWindow

        if (fragment is UseFrequencyFragment) {
            if (popupWindow == null || !popupWindow.isShowing()) {
                host.showPopup(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 48))
            }
            host.updateTabView(R.id.app_manager_pop_down, 0)
        } else if (fragment is AppSizeFragment) {
            if (popupWindow == null || !popupWindow.isShowing()) {
                host.showPopup(StringDecoder.decode(byteArrayOf(), 157))
            }
            host.updateTabView(R.id.app_manager_pop_down, 0)
        } else if (fragment is AppInstallTimeFragment) {
            if (popupWindow == null || !popupWindow.isShowing()) {
                host.showPopup(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 92))
            }
            host.updateTabView(R.id.app_manager_pop_down, 1)
        }
    }
}
