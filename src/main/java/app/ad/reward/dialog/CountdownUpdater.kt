/*
 * Per-tick countdown callback that shows the seconds left, then on the last tick turns the view
 * into an enabled close icon.
 */
package app.ad.reward.dialog

import app.client.lib.common.R

class CountdownUpdater(
    val fragment: ScratchThreshold,
    val totalSeconds: Long,
) : (Long) -> Unit {
    override fun invoke(seconds: Long) {
        // With totalSeconds 5, tick 0 shows 4, and tick 4 shows 0 before the branch below clears
        // it.
        fragment.binding.countdownView.text =
            (totalSeconds - seconds - 1).toString()
        if (seconds == totalSeconds - 1) {
            fragment.binding.countdownView.isEnabled = true
            fragment.binding.countdownView.text = ""
            fragment.binding.countdownView.setBackgroundResource(
                R.drawable
                    .libcommon_lottery_red_packet_close_icon
            )
        }
    }
}
