package com.mc.cpyr.module_lottery.mvvm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.lottery.award.model.AwardBoard
import app.pay.checkout.CheckoutViewModel

/**
 * The lottery page, with only what its helpers call: the spins counted since the last ad ([showCount]), the prize
 * of the last spin ([pickedEntry]), the award board's view model and tiers, the award ad and the page's reset/refresh;
 * the views its listeners read ([binding]: AnimatorEndListener, WalletGoldObserver).
 */
class LotteryFragment : Fragment() {
    class Entry(val weight: Int)

    class Toaster(private val context: Context) {
        fun showToast(text: String) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    class Binding(context: Context) {
        class Header(context: Context) { val actionView = View(context) }
        class WalletView(context: Context) : TextView(context) { fun setUserGold(gold: Float) { text = gold.toString() } }
        val root = LinearLayout(context)
        val redPacketIcon = ImageView(context).also { root.addView(it) }
        val header = Header(context).also { root.addView(it.actionView) }
        val walletView = WalletView(context).also { root.addView(it) }
    }

    lateinit var binding: Binding
    var isRewardPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Binding(inflater.context).also { binding = it }.root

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

class WalletHolder(val fragment: LotteryFragment)
