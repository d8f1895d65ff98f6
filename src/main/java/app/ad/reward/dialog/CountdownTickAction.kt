package app.ad.reward.dialog

import app.ad.reward.R

class CountdownTickAction(@JvmField val fragment: DownloadTask, @JvmField val totalCount: Long) :
    Function1<Long, Unit> {
    override fun invoke(elapsed: Long): Unit {
        fragment.binding.countdownView.text = ((totalCount - elapsed - 1).toString())
        if (elapsed == totalCount - 1) {
            fragment.binding.countdownView.setEnabled(true)
            fragment.binding.countdownView.text = ("")
            fragment.binding.countdownView.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }

        return Unit
    }
}
