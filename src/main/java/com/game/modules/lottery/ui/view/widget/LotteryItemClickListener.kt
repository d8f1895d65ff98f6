/*
 * Handles child clicks in the lottery list. A click on the small red packet button runs a tracking
 * or logging call chosen by position, then unchecks that item, refreshes its row and reports the
 * position to the view's listener. Clicks on other child views are ignored.
 */
package com.game.modules.lottery.ui.view.widget

import android.view.View
import com.analytics.event.tracking.ClickAction
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.game.modules.common.storage.DebugLog
import com.game.modules.lottery.IdRes
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

/**
 * 抽奖项点击监听
 * 
 * 处理各个抽奖项的点击事件。
 */
class LotteryItemClickListener(
    val lotteryView: LotteryView
) : OnItemChildClickListener {
    
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, 
        view: View, 
        position: Int
    ) {
        when (view.id) {
            IdRes.lottery_small_red_packet_btn -> {
                // Positions past 2 skip the side call but still reach the uncheck step.
                when (position) {
                    0 -> ClickAction.instance.track(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 0))
                    1 -> DebugLog.instance.logTime()
                    2 -> {
                        val debugLog = DebugLog.instance
                        debugLog.logStartup()
                    }
                }
                // Indexes awardItems by adapter position, so the list must line up with the
                // adapter's rows.
                lotteryView.awardItems[position].isChecked = false
                adapter.notifyItemChanged(position)
                
                // 通知点击位置
                lotteryView.countChangedListener?.onPageSelected(position)
            }
        }
    }
}
