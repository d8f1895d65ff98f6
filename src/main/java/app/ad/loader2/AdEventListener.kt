/*
 * Turns view-callback events into AdStatus values for a single caller-supplied function. Each
 * overridden event first writes a line through a logger obtained from AccountRepository under one
 * shared tag, then invokes the callback with a fixed status. AdLoader.loadAd builds one per call
 * and either drives it directly or hands it to the dialog through ViewEventObserver.
 */
package app.ad.loader2

import app.util.text.TextHelper as ByteStrings
import app.util.text.TextHelper as StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.common.base.util.log.core.AccountRepository

class AdEventListener(private val callback: (AdStatus) -> Unit) : DefaultViewCallback() {

    override fun onClick() {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 128))
        callback.invoke(AdStatus.CLICK)
    }

    override fun onClose() {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 142))
        callback.invoke(AdStatus.CLOSE)
    }

    /**
     * Retry reports LOAD_END rather than a retry status, so callers treat it as the end of
     * loading.
     */
    override fun onRetry() {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 26))
        callback.invoke(AdStatus.LOAD_END)
    }

    /**
     * The error text in str is not forwarded; the callback receives only ERROR.
     */
    override fun onError(str: String) {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(ByteStrings.decode(byteArrayOf(), 18))
        callback.invoke(AdStatus.ERROR)
    }

    override fun onLoadSuccess() {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 19))
        callback.invoke(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoading() {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 18))
        callback.invoke(AdStatus.NORMAL)
    }

    /**
     * Refresh maps to REWARD; AdLoader.loadAd calls this directly, followed by onClose, when
     * AppProxy reports enabled.
     */
    override fun onRefresh() {
        AccountRepository.getLogger(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 151))
        callback.invoke(AdStatus.REWARD)
    }

}
