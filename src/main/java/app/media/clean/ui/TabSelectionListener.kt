package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab

class TabSelectionListener : TabLayout.oooOO0Oo {
    override fun o0oo0Oo(tab: TabLayout.OooO0oo?) = (tab?.ooO0o0oO as TxTab).showPopup()
    override fun o00ooO0O(tab: TabLayout.OooO0oo?) {}
    override fun oo0oo00(tab: TabLayout.OooO0oo?) {}
}
