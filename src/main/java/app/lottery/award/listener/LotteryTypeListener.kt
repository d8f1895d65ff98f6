/*
 * Callbacks for choosing a lottery type or asking for its details.
 */
package app.lottery.award.listener

import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

interface LotteryTypeListener {
    fun onTypeSelected(type: LotteryType)
    fun onTypeDetail(type: LotteryType)
}
