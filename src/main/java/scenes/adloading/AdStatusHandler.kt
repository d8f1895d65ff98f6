/*
 * Handles ad status updates. Each status is logged with the tag. Selected statuses are reported
 * with ClickAction and the current ad's name from the owner's scene, and two of them also signal
 * true to the wrapped callback. Null statuses and unmatched statuses are only logged.
 */
package scenes.adloading

import app.ad.report.event.ClickAction
import app.feed.link.Callback2
import app.device.network.Logs
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler<T>(
    val owner: DebugLog,
    val tag: String,
    val callback: Callback2
) : Callback2 {
    override fun accept(t: Any?) {
        // Nullable cast: a null status is logged as null and then skipped, while a value of
        // another type throws ClassCastException.
        val status = t as AdStatus?
        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 250)
        val logTag = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 143)
        // each byte is xor-chained with the previous one, the first with a fixed key
        val bytes = byteArrayOf()
        for (i in 5 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 25).toByte()
        Logs.info(
            logTag,
            String(bytes, Charsets.UTF_8) +
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 88) +
                tag +
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 12) +
                status
        )
        if (status != null) {
            // Matching is by ordinal, so the branches follow the AdStatus declaration order;
            // reordering or inserting constants shifts which statuses land in each branch.
            when (status.ordinal) {
                // Builds the params from the ad name, also puts the name under a separate key, and
                // reports them with ClickAction; the callback is not called here.
                3 -> {
                    val name = DebugLog.getScene(owner).getAdInfo().name
                    val params = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooO0Oo(byteArrayOf(), 158, name)
                    params.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 84), name)
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o000O0o(byteArrayOf(), 171, ClickAction, params)
                }
                4 -> {
                    val name = DebugLog.getScene(owner).getAdInfo().name
                    val params = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooO0Oo(byteArrayOf(), 10, name)
                    params.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 229), name)
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o000O0o(byteArrayOf(), 255, ClickAction, params)
                }
                // Reports like the branches above but through a different call, then notifies the
                // callback with true.
                6 -> {
                    val name = DebugLog.getScene(owner).getAdInfo().name
                    val params = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooO0Oo(byteArrayOf(), 150, name)
                    params.put(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 241), name)
                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o0O00000(byteArrayOf(), 205, ClickAction, params)
                    callback.accept(true)
                }
                // Notifies the callback without reporting anything.
                7 -> {
                    callback.accept(true)
                }
            }
        }
    }
}
