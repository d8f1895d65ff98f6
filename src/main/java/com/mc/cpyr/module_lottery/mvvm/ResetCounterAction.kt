/*
 * Resets and then refreshes the lottery of the holder's fragment, ignoring the value passed in.
 */
package com.mc.cpyr.module_lottery.mvvm

class ResetCounterAction(private val holder: CounterHolder) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LotteryFragment.resetLottery(holder.fragment)
        LotteryFragment.refreshLottery(holder.fragment)
    }
}
