package com.mc.cpyr.module_lottery.mvvm.view

/**
 * The wheel's prizes by [weight], the award type the award ad gets (1, 5 and 10 as in the daily award
 * board's tiers); the wheel turns to each by its ordinal.
 */
enum class LotteryType(val weight: Int) {
    GOLD(1),
    RED_PACKET(5),
    BIG_RED_PACKET(10)
}
