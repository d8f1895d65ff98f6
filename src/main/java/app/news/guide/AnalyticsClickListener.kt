/*
 * Click handler that reports an analytics event through the shared event dispatcher each time the
 * view is tapped.
 */
package app.news.guide

import android.view.View
import app.net.util.EventDispatcher

/**
 * 点击时上报埋点
 */
internal object AnalyticsClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.instance.trackEvent(
            app.util.text.TextHelper.decode(byteArrayOf(), 240)
        )
    }
}
