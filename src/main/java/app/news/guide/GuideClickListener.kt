package app.news.guide

import android.view.View
import app.analytics.DebugLog
import app.news.prefs.ClickTimeStore
import app.strings.StringCipher

class GuideClickListener(val guideClickAction: GuideLauncher) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTimeStore.getInstance().saveClickTime(System.currentTimeMillis())
        guideClickAction.action.view.performClick()
        DebugLog.log(StringCipher.decode(byteArrayOf(), 57))
    }
}
