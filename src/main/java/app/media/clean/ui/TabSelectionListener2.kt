package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import app.util.text.TextHelper as ByteTransform
class TabSelectionListener2 : TabLayout.oooOO0Oo {
    override fun o0oo0Oo(tab: TabLayout.OooO0oo?) {
        val txTab = tab?.ooO0o0oO
            ?: throw NullPointerException(ByteTransform.decrypt(byteArrayOf(), 86))
        txTab as TxTab

        txTab.showPopup()
    }

    override fun o00ooO0O(tab: TabLayout.OooO0oo?) {

    }

    override fun oo0oo00(tab: TabLayout.OooO0oo?) {

    }
}
