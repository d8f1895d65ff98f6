/*
 * Reacts to an ad status by its enum ordinal: ordinal 3 starts the shared gift count timer and
 * sends a time-node notification, ordinal 4 sends a different one, and any other status does
 * nothing.
 */
package app.ad.reward.dialog

import app.client.lib.common.timer.GiftCountTimer
import app.net.util.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusActionHandler(val giftDialog: GiftBigDialogFragment) :
    (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // Branching on ordinal ties behaviour to the order in which AdStatus declares its
        // constants.
        when (status.ordinal) {
            3 -> {
                GiftCountTimer.GIFT_COUNT_TIMER_STATE.start()
                EventDispatcher
                    .onTimeNodeNotify(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 166))
            }
            4 -> {
                EventDispatcher
                    .onTimeNodeNotify(
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 131)
                    )
            }
            else -> {
            }
        }
    }

}
