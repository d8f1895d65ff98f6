/*
 * Resets the tab view when a popup closes. The key given at construction selects updateTabView
 * with the pop-up drawable and 1 or 0, and any other key leaves the tabs unchanged.
 */
package app.cleanup.ui.appsize

import OooOoo.ooO0OO0O.o0oo0Oo
import android.widget.PopupWindow
import app.cleanup.AppManagerActivity
import app.cleanup.R
import app.util.text.TextHelper as StringCodec

class PopupDismissListener(
    private val host: AppManagerActivity,
    private val key: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (key) {
            StringCodec.decode(byteArrayOf(), 243) ->
                host.updateTabView(R.drawable.app_manager_pop_up, 1)
            o0oo0Oo.oO0O00O(byteArrayOf(), 3) ->
                host.updateTabView(R.drawable.app_manager_pop_up, 0)
        }
    }
}
