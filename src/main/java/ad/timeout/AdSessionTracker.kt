/*
 * Turns ad SDK callbacks for one slot into status posts: each callback logs the time since the
 * session was created, then passes an AdStatus to postStatus, which delivers it on the main
 * thread. Show, close, reward and click map one-to-one, and a timeout becomes ERROR with a detail
 * string. Show failures post SHOW_FAILED only while shownFlag is unset, and this class only reads
 * that flag, never sets it.
 */
package ad.timeout

import com.vimedia.ad.common.AdLoadError
import ad.callback.listener.AdEventListener
import ad.splash.wrapper.AdSourceName
import app.logging.Logger
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import app.util.text.TextHelper as DecodingAppender
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as TextCipher

open class AdSessionTracker(val slotId: String) : AdSessionBase(), AdEventListener {
    /**
     * Built once at construction from the slot id and used as the tag by every log call below.
     */
    val tag: String = TextCipher.decode(byteArrayOf(), 23) + slotId + "]"

    /**
     * Posts CLOSE with a caller-supplied detail, while onClose uses postStatus's default detail.
     */
    fun closeSession(detail: String = TextCipher.decode(byteArrayOf(), 138)) {
        Logger.log(AdSourceName, tag, DecodingAppender.appendDecoded(byteArrayOf(), 34,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 57)).append(elapsedSinceCreation())))
        postStatus(AdStatus.CLOSE, detail)
    }


    override fun onShow(adParam: ADParam) {
        Logger.log(AdSourceName, tag, DecodingAppender.appendDecoded(byteArrayOf(), 245,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 122)).append(elapsedSinceCreation())))
        postStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onClose(adParam: ADParam) {
        Logger.log(AdSourceName, tag, DecodingAppender.appendDecoded(byteArrayOf(), 110,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 50)).append(elapsedSinceCreation())))
        postStatus(AdStatus.CLOSE)
    }


    override fun onReward(adParam: ADParam) {
        Logger.log(AdSourceName, tag, DecodingAppender.appendDecoded(byteArrayOf(), 10,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 173)).append(elapsedSinceCreation())))
        postStatus(AdStatus.REWARD)
    }

    /** A click on the ad's own view (ad/nativeview/impl NativeClickListener): reported as onClick is. */
    @JvmOverloads
    fun handleClick(adParam: ADParam? = null) {
        // adParam is not read, and unlike onClick this path writes no log line before posting
        // CLICK.
        postStatus(AdStatus.CLICK)
    }

    override fun onClick(adParam: ADParam) {
        Logger.log(AdSourceName, tag, DecodingAppender.decodeInto(byteArrayOf(), 34,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 192)).append(elapsedSinceCreation())))
        postStatus(AdStatus.CLICK)
    }


    /**
     * Posts ERROR rather than a separate timeout status, and carries the reason in detail.
     */
    override fun onTimeout() {
        Logger.log(AdSourceName, tag, DecodingAppender.appendDecoded(byteArrayOf(), 97,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 151)).append(elapsedSinceCreation())))
        postStatus(AdStatus.ERROR, TextCipher.decode(byteArrayOf(), 179))
    }

    override fun onShowFailed(adParam: ADParam, error: AdLoadError?) {
        // error may be null, and in that case the safe call puts the text null into the log
        // message.
        Logger.log(AdSourceName, tag, "${TextCipher.decode(byteArrayOf(), 23)}${elapsedSinceCreation()}" +
                "${StringDecoder.decode(byteArrayOf(), 148)}${error?.errorMessage()}")
        // A failure that arrives after shownFlag is set is logged but not posted, so a shown
        // session is not also reported as failed.
        if (!shownFlag.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }

    // Show failure reported without an ADParam
    fun reportShowFailure(error: AdLoadError) {
        // Applies the same shownFlag guard as onShowFailed. Here error is non-null, so
        // errorMessage is called directly.
        Logger.log(AdSourceName, tag, StringDecoder.decode(byteArrayOf(), 2) + elapsedSinceCreation() +
                TextCipher.decode(byteArrayOf(), 212) + error.errorMessage())
        if (!shownFlag.get()) {
            postStatus(AdStatus.SHOW_FAILED)
        }
    }
}
