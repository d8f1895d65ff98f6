/*
 * An object usable as a function of a result event that ignores the event and writes one debug
 * line to the WXManager logger.
 */
package app.pay.wechat

import com.mc.cpyr.wxsdk.WXManager
import app.net.core.client.request.event.ResultEvent
import app.text.decode.strings.impl.StringDecoder

object DownloadTask : (ResultEvent) -> Unit {
    override fun invoke(event: ResultEvent) {
        WXManager.Log.logger(WXManager.LOG)
                .debug(StringDecoder.decode(byteArrayOf(), 214))
    }
}
