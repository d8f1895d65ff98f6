/*
 * Handles taps on a small red packet button in the lottery list. Positions 0 to 2 each make their
 * own dispatch or log call. The tapped item is then marked unavailable and redrawn, and its award
 * ad is loaded.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.lib_common.award.settings.AppPrefs
import app.storage4.DebugLog
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.R
import app.net.util.EventDispatcher

class LotteryItemClickListener(private val fragment: LotteryFragment) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            when (index) {
                0 -> EventDispatcher.instance.dispatch(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 0)
                )
                1 -> DebugLog.logForeground()
                2 -> DebugLog.logStartup()
            }
            // The index must be within awardItems, or this throws.
            fragment.awardItems[index].available = false
            adapter.notifyItemChanged(index)
            fragment.loadAwardAd(
                fragment.awardItems[index].type,
                AppPrefs.resolve(AppPrefs.instance.current(), false, 1)
            )
            // Safe calls skip this update when the board or its items are null, and refresh still
            // runs.
            fragment.viewModel.awardBoard.value?.items?.get(index)?.available = false
            fragment.viewModel.refresh()
        }
    }
}
