/*
 * Resets and then refreshes the given fragment's lottery, ignoring the Int argument.
 */
package com.mc.cpyr.module_lottery.mvvm

class RefreshLotteryAction(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LotteryFragment.resetLottery(fragment)
        LotteryFragment.refreshLottery(fragment)
    }
}
