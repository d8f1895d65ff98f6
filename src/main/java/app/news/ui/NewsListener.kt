/*
 * Receives callbacks from the news widget SDK for video play, item click, detail enter and exit,
 * and refresh finish, and writes one log entry under the HomeTab category for each. None of the
 * handlers read the data map they are given. NewsViewModel attaches a single instance to the
 * widget parameters it builds.
 */
package app.news.ui

import app.logging.Logger.Companion.log
import app.navigation.HomeTab
import com.bytedance.sdk.dp.IDPNewsListener

class NewsListener : IDPNewsListener() {

    /**
     * Every override calls super before logging, so the base listener's handling runs first.
     */
    override fun onDPVideoPlay(data: Map<String, Any?>?) {
        super.onDPVideoPlay(data)
        log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 254),
            app.util.text.TextHelper.decode(byteArrayOf(), 187)
        )
    }

    override fun onDPNewsItemClick(data: Map<String, Any?>?) {
        super.onDPNewsItemClick(data)
        log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 70),
            app.util.text.TextHelper.decode(byteArrayOf(), 81)
        )
    }

    override fun onDPNewsDetailEnter(data: Map<String, Any?>?) {
        super.onDPNewsDetailEnter(data)
        log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 36),
            app.util.text.TextHelper.decode(byteArrayOf(), 56)
        )
    }

    override fun onDPNewsDetailExit(data: Map<String, Any?>?) {
        super.onDPNewsDetailExit(data)
        log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 27),
            app.util.text.TextHelper.decode(byteArrayOf(), 4)
        )
    }

    /**
     * Unlike the other callbacks, this one receives no data argument.
     */
    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        log(
            HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 113),
            app.util.text.TextHelper.decode(byteArrayOf(), 105)
        )
    }
}
