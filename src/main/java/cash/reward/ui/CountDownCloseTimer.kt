/*
 * Counts down before the close button appears. Each tick logs the milliseconds left, shows the
 * view's remainingCount and then lowers it by one. On finish it hides the countdown text, shows
 * the close button and cancels the timer.
 */
package cash.reward.ui

import android.os.CountDownTimer
import android.view.View

import com.mc.cpyr.lib_common.widgets.CountDownCloseView

/**
 * 关闭按钮的倒计时
 * */
class CountDownCloseTimer : CountDownTimer{
    val view: CountDownCloseView

    constructor(view: CountDownCloseView, millisInFuture: Long, countDownInterval: Long) : super(
        millisInFuture,
        countDownInterval
    ) {
        this.view = view
    }

    override fun onFinish() {
        CountDownCloseView.getLogger(view)
            .log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 23))
        view.countDownText.visibility = View.GONE
        view.closeButton.visibility = View.VISIBLE
        this.cancel()
        //允许点击关闭按钮
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogger(view)
            .log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 180) + millisUntilFinished)
        view.countDownText.text = view.remainingCount.toString()
        // Lowering the count after showing it makes the first tick display the starting count.
        view.remainingCount--
    }

}
