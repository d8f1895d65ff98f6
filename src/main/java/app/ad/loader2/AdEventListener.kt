package app.ad.loader2

import base.text.ByteStrings
import app.support.text.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.common.log.AccountRepository

class AdEventListener(private val callback: (AdStatus) -> Unit) : DefaultViewCallback() {

    override fun onClick() {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 128))
        callback.invoke(AdStatus.CLICK)
    }

    override fun onClose() {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 142))
        callback.invoke(AdStatus.CLOSE)
    }

    override fun onRetry() {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 26))
        callback.invoke(AdStatus.LOAD_END)
    }

    override fun onError(placementId: String) {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(ByteStrings.decode(byteArrayOf(), 18))
        callback.invoke(AdStatus.ERROR)
    }

    override fun onLoadSuccess() {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 19))
        callback.invoke(AdStatus.LOAD_SUCCESS)
    }

    override fun onLoading() {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 18))
        callback.invoke(AdStatus.NORMAL)
    }

    override fun onRefresh() {
        AccountRepository.tag(ByteStrings.decode(byteArrayOf(), 42)).log(StringCodec.decode(byteArrayOf(), 151))
        callback.invoke(AdStatus.REWARD)
    }

}
