/*
 * Receives an ad result as an AdEntry and logs it through the request's logger. Status ordinal 3
 * is reported to the request's resultCallback as result 0 and ordinal 7 as result 1, each tagged
 * with the placement id and ad type; any other status is only logged.
 */
package ads.overlay.view

import android.widget.FrameLayout

import app.ad.ui.model.AdEntry

import app.feed.link.Callback2

import web.bridge.host.AdWebHost

class AdResultConsumer<T>(val placementId:String, val adType:String, val resultHandler:AdWebHost.AdRequest, layout: FrameLayout) : Callback2{

    override fun accept(t: Any) {
        // The cast throws if t is not an AdEntry.
        val resultCode = (t as AdEntry)
        val bs = ByteArray(0)
        for (i in 14 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (150 xor bs[0].toInt()).toByte()
        resultHandler.getLogger().log(String(bs, Charsets.UTF_8) + ":" + resultCode)
        // the result code depends on the position of the status constant
        when (resultCode.status.ordinal) {
            3 -> {
                resultHandler.resultCallback.returnAdResult(placementId, 0, adType)
            }
            7 -> {
                resultHandler.resultCallback.returnAdResult(placementId,1, adType)
            }
            else -> {

            }
        }
    }

}
