/*
 * Handles a popup click by broadcasting an event with the consent manager's params, then
 * dismissing the consent manager.
 */
package app.ad.loader

import android.view.View
import app.net.util.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupActionClickListener(val fragment: PopupScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bytes = byteArrayOf()
        EventDispatcher.broadcast(app.util.text.TextHelper.decode(bytes, 89), fragment.getConsentManager().getParams())
        // requireActivity throws IllegalStateException if the fragment is detached.
        fragment.getConsentManager().dismiss(fragment.requireActivity())
    }
}
