/*
 * Shows the seconds left on the wrong-tips dialog's label at each tick, then clears it and shows
 * the close view on the last tick.
 */
package app.ad.reward.dialog

import android.view.View

/**
 * 倒计时回调处理类
 */
class SimpleCountdownTick(
    private val holder: WrongTipsDialog,
    private val total: Long
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        holder.binding.tvCount.apply {
            text = (total - tick - 1).toString()
            // Unlike the reward dialog, this one does not enable the label.
            if (tick == total - 1) {
                this.text = ""
                holder.binding.closeView.visibility = View.VISIBLE
            }
        }
    }
}
