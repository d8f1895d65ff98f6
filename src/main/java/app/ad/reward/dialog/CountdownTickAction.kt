/*
 * Countdown tick callback that writes the remaining count on the close button and enables it on
 * the final tick.
 */
package app.ad.reward.dialog

import app.ad.reward.R

class CountdownTickAction(@JvmField val fragment: GiftBigDialogFragment, @JvmField val totalCount: Long) :
    Function1<Long, Unit> {
    override fun invoke(elapsed: Long): Unit {
        fragment.binding.closeButton.text = ((totalCount - elapsed - 1).toString())
        // With totalCount 3 and elapsed 0, 1, 2, the button shows 2, 1, 0, and on tick 2 the text
        // is cleared for the close icon.
        if (elapsed == totalCount - 1) {
            fragment.binding.closeButton.setEnabled(true)
            fragment.binding.closeButton.text = ("")
            fragment.binding.closeButton.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }

        return Unit
    }
}
