package app.news.ui

import app.main.base.analytics.log.log
import app.main.base.analytics.model.EventSource
import app.util.text.codec.impl.ByteTextDecoder
import com.bytedance.sdk.dp.IDPNewsListener
import shared.strings.StringCipher

class NewsListener : IDPNewsListener() {

    override fun onDPVideoPlay(data: Map<String, Any?>?) {
        super.onDPVideoPlay(data)
        log(
            EventSource.HomeTab,
            StringCipher.decrypt(byteArrayOf(), 254),
            ByteTextDecoder.decode(byteArrayOf(), 187)
        )
    }

    override fun onDPNewsItemClick(data: Map<String, Any?>?) {
        super.onDPNewsItemClick(data)
        log(
            EventSource.HomeTab,
            ByteTextDecoder.decode(byteArrayOf(), 70),
            StringCipher.decrypt(byteArrayOf(), 81)
        )
    }

    override fun onDPNewsDetailEnter(data: Map<String, Any?>?) {
        super.onDPNewsDetailEnter(data)
        log(
            EventSource.HomeTab,
            ByteTextDecoder.decode(byteArrayOf(), 36),
            ByteTextDecoder.decode(byteArrayOf(), 56)
        )
    }

    override fun onDPNewsDetailExit(data: Map<String, Any?>?) {
        super.onDPNewsDetailExit(data)
        log(
            EventSource.HomeTab,
            ByteTextDecoder.decode(byteArrayOf(), 27),
            StringCipher.decrypt(byteArrayOf(), 4)
        )
    }

    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        log(
            EventSource.HomeTab,
            StringCipher.decrypt(byteArrayOf(), 113),
            StringCipher.decrypt(byteArrayOf(), 105)
        )
    }
}
