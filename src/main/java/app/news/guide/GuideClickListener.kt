/*
 * Click handler that saves the current time to ClickTimeStore, forwards the click to the anchor
 * view held by the launcher's action, and then writes a debug log entry.
 */
package app.news.guide

import android.view.View
import app.common.util.log.debug.DebugLog
import app.news.prefs.ClickTimeStore

class GuideClickListener(val guideClickAction: GuideLauncher) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTimeStore.getInstance().saveClickTime(System.currentTimeMillis())
        guideClickAction.action.view.performClick()
        DebugLog.log(app.util.text.TextHelper.decode(byteArrayOf(), 57))
    }
}
