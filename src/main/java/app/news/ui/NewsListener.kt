package app.news.ui

import app.main.base.analytics.log.log
import app.main.base.analytics.model.EventSource
import com.bytedance.sdk.dp.IDPNewsListener

class NewsListener : IDPNewsListener() {

    override fun onDPVideoPlay(data: Map<String, Any?>?) {
        super.onDPVideoPlay(data)
        log(
            EventSource.HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 254),
            app.util.text.TextHelper.decode(byteArrayOf(), 187)
        )
    }

    override fun onDPNewsItemClick(data: Map<String, Any?>?) {
        super.onDPNewsItemClick(data)
        log(
            EventSource.HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 70),
            app.util.text.TextHelper.decode(byteArrayOf(), 81)
        )
    }

    override fun onDPNewsDetailEnter(data: Map<String, Any?>?) {
        super.onDPNewsDetailEnter(data)
        log(
            EventSource.HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 36),
            app.util.text.TextHelper.decode(byteArrayOf(), 56)
        )
    }

    override fun onDPNewsDetailExit(data: Map<String, Any?>?) {
        super.onDPNewsDetailExit(data)
        log(
            EventSource.HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 27),
            app.util.text.TextHelper.decode(byteArrayOf(), 4)
        )
    }

    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        log(
            EventSource.HomeTab,
            app.util.text.TextHelper.decode(byteArrayOf(), 113),
            app.util.text.TextHelper.decode(byteArrayOf(), 105)
        )
    }
}
