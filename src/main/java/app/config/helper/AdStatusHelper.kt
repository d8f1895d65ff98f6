/*
 * Maps an ad parameter's platform name to an AdSource, passes selected AdStatus values on to the
 * parameter's status setters after logging them, and checks whether the first pending request in
 * the RequestBuilder singleton covers a given AdSpec.
 */
package app.config.helper

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import ad.splash.wrapper.RequestBuilder
import app.ads.LogTag
import app.ads.config.AdSpec
import app.logging.Logger
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringDecoder2

object AdStatusHelper {

    init {
        // result is not used
        StringDecoder.decode(byteArrayOf(), 94)
    }

    /**
     * Branches are tried top to bottom with case-insensitive comparison, so the first matching
     * name wins and any unmatched or absent name falls through to UNKNOWN.
     */
    fun resolveAdSource(param: ADParam?): AdSource {
        val platform = param?.platformName
        return when {
            StringDecoder.decode(byteArrayOf(), 177).equals(platform, ignoreCase = true) -> AdSource.GDT
            StringDecoder.decode(byteArrayOf(), 20).equals(platform, ignoreCase = true) -> AdSource.HEAD_LINE
            StringDecoder2.decode(byteArrayOf(), 78).equals(platform, ignoreCase = true) -> AdSource.KUAISHOU
            StringDecoder.decode(byteArrayOf(), 173).equals(platform, ignoreCase = true) -> AdSource.TOPON
            StringDecoder2.decode(byteArrayOf(), 49).equals(platform, ignoreCase = true) -> AdSource.BAIDU
            StringDecoder2.decode(byteArrayOf(), 100).equals(platform, ignoreCase = true) -> AdSource.SIGMOB
            StringDecoder2.decode(byteArrayOf(), 159).equals(platform, ignoreCase = true) -> AdSource.MTG
            else -> AdSource.UNKNOWN
        }
    }

    fun updateStatus(param: ADParam, status: AdStatus) {
        // Every status is logged, including those the when below ignores.
        Logger.log(LogTag.AdSourceName, StringDecoder2.decode(byteArrayOf(), 9), StringDecoder.decode(byteArrayOf(), 204) + status)
        // AdStatus ordinals
        when (status.ordinal) {
            3 -> param.setStatusLoadSuccess()
            5 -> param.setStatusOpened()
            8 -> param.setStatusClosed()
            else -> {}
        }
    }

    fun isSourceAllowed(spec: AdSpec): Boolean {
        // If there is no pending request, firstPending gives null and the elvis turns that into
        // false.
        return RequestBuilder.getInstance().firstPending()?.hasType(spec) ?: false
    }
}
