package com.mc.cpyr.module_lottery.mvvm

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.lottery.award.model.AwardBoard
import app.pay.checkout.CheckoutViewModel

/**
 * The lottery page, with only what its helpers call: the spins counted since the last ad ([showCount]), the prize
 * of the last spin ([pickedEntry]), the award board's view model and tiers, the award ad and the page's reset/refresh.
 */
class LotteryFragment : Fragment() {
    class Entry(val weight: Int)

    class Toaster(private val context: Context) {
        fun showToast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    val viewModel by lazy { CheckoutViewModel() }
    var showCount = 0
    var pickedEntry: Entry? = null

    /** The red-packet tiers of the award board. */
    val awardItems: MutableList<AwardBoard.AwardItem> get() = viewModel.awardBoard.value?.items ?: mutableListOf()

    /** The award ads started: the prize type and unit of each. */
    val awardAds = ArrayList<Pair<Int, Int>>()

    /** The award ad for a prize: its ad slot is not in the code, so the request is only kept. */
    fun loadAwardAd(type: Int, unit: Int) {
        awardAds.add(type to unit)
    }

    companion object {
        @JvmStatic
        fun toaster(fragment: LotteryFragment) = Toaster(fragment.requireContext())

        @JvmStatic
        fun startAwardAd(fragment: LotteryFragment, weight: Int, unit: Int, from: Int, to: Int) =
            fragment.loadAwardAd(weight, unit)

        @JvmStatic
        fun resetLottery(fragment: LotteryFragment) {
            fragment.showCount = 0
            fragment.pickedEntry = null
        }

        @JvmStatic
        fun refreshLottery(fragment: LotteryFragment) = fragment.viewModel.refresh()
    }
}

/** The page holders that the observers and actions are given. */
class ToolsPageHolder(val fragment: LotteryFragment)

class CounterHolder(val fragment: LotteryFragment)
