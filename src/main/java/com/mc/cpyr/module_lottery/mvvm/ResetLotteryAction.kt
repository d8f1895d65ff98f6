/*
 * Resets the fragment's lottery and then refreshes it, and the Int argument goes unused.
 */
package com.mc.cpyr.module_lottery.mvvm

class ResetLotteryAction(private val fragment: LotteryFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        LotteryFragment.resetLottery(fragment)
        LotteryFragment.refreshLottery(fragment)
    }
}
