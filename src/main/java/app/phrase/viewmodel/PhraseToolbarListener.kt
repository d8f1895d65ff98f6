/*
 * Connects the shared header toolbar to the phrase fragment. Back finishes the hosting activity,
 * and help sends an in-app local broadcast using the context from the app component holder.
 */
package app.phrase.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.AppComponentHolder
import app.text.StringDecoder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseToolbarListener(
    private val fragment: PhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onBack() {
        fragment.requireActivity().finish()
    }

    override fun openHelp() {
        val appComponent = AppComponentHolder.baseAppComponent

        // Only receivers registered with this LocalBroadcastManager receive the intent.
        LocalBroadcastManager.getInstance(appComponent.contextProvider())
            .sendBroadcast(Intent(StringDecoder.StringDecoder(byteArrayOf(), 51)))
    }
}
