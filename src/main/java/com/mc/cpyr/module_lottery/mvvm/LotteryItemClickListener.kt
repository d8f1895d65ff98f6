package com.mc.cpyr.module_lottery.mvvm

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.lib_common.award.settings.AppPrefs
import com.mc.cpyr.lib_common.log.DebugLog
import com.mc.cpyr.module_lottery.R
import app.net.util.EventDispatcher

class LotteryItemClickListener(private val fragment: LotteryFragment) :
    ooO0o0oO.oooOoo0O.o0oo0Oo.o0oo0Oo.o0oo0Oo.oooOO0Oo.o0oo0Oo {
    override fun OooO0oo(adapter: BaseQuickAdapter<Any?, BaseViewHolder>, view: View, index: Int) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            when (index) {
                0 -> EventDispatcher.instance.log(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 0)
                )
                1 -> DebugLog.instance.logForeground()
                2 -> DebugLog.instance.logStartup()
            }
            fragment.awardItems[index].available = false
            adapter.notifyItemChanged(index)
            fragment.loadAwardAd(
                fragment.awardItems[index].type,
                AppPrefs.resolve(AppPrefs.instance.current(), false, 1)
            )
            fragment.viewModel.awardBoard.value?.items?.get(index)?.available = false
            fragment.viewModel.reload()
        }
    }
}
