/*
 * Responds only when a tab is reselected, treating its custom view as a TxTab and showing its
 * popup; selecting or leaving a tab does nothing.
 */
package app.media.clean.ui

import com.google.android.material.tabs.TabLayout
import com.vellafen.module.widget.TxTab
import app.util.text.TextHelper as ByteTransform
class TabSelectionListener2 : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val txTab = tab?.customView
            ?: throw NullPointerException(ByteTransform.decrypt(byteArrayOf(), 86))
        txTab as TxTab

        txTab.showPopup()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }
}
