/*
 * Shows a reward dialog chosen by the ordinal of awardType, and sends the dialog's result to a
 * RewardCallback. It also picks one of three value ranges by weight. The NetworkErrorHandler is
 * built on the first call that has an activity and is reused after that, so it stays tied to that
 * first activity.
 */
package app.phrase.data

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.reward.dialog.NetworkErrorHandler
import app.ad.reward.dialog.RewardSuccessDialog
import app.ad.reward.dialog.WrongTipsDialog
import app.award.settings.AwardListener
import app.award.settings.ComponentBase
import app.net.util.WeightedPicker
import app.util.text.TextHelper as DecoderHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import app.util.text.TextHelper as StringDecoder

class AwardDialogPresenter : ComponentBase() {

    var awardType: GameAwardType = GameAwardType.GOLD
    var dialogs: NetworkErrorHandler? = null
    var listener: RewardCallback? = null

    fun showAwardDialog(goldCount: Float, act: FragmentActivity) {
        val context = WeakReference(act).get()
        if (context != null) {
            // The handler is made once and never replaced, even when a later call passes a
            // different activity.
            if (dialogs == null) dialogs = NetworkErrorHandler(context!!)
            // Only the award types with ordinal 1 and 2 show a dialog
            when (awardType.ordinal) {
                2 -> {
                    val successDialog = RewardSuccessDialog.create(goldCount)
                    dialogs?.showNetworkError(
                        successDialog,
                        context!!.getSupportFragmentManager(),
                        DecoderHelper.decode(byteArrayOf(), 209),
                        { state: Int -> if (listener != null) listener!!.onRewardChosen(goldCount) })
                }

                1 -> {
                    val tipsDialog = WrongTipsDialog()
                    val args = Bundle()
                    // The Bundle is empty, so WrongTipsDialog gets no goldCount. Only the callback
                    // carries the amount.
                    tipsDialog.setArguments(args)
                    dialogs?.showNetworkError(
                        tipsDialog,
                        context!!.getSupportFragmentManager(),
                        StringDecoder.decode(byteArrayOf(), 201),
                        { state: Int -> if (listener != null) listener!!.onRewardChosen(goldCount) })
                }
            }
        }
    }

    fun createWeightedPicker(): WeightedPicker.Entry<IntRange> {
        val picker = WeightedPicker<IntRange>()

        // Three ranges are registered with weights 80, 20 and 25. The first two overlap on 30
        // through 50.
        picker.addEntry(WeightedPicker.Entry<IntRange>(IntRange(20, 50)), 80)
        picker.addEntry(WeightedPicker.Entry<IntRange>(IntRange(30, 70)), 20)
        picker.addEntry(WeightedPicker.Entry<IntRange>(IntRange(150, 200)), 25)
        return picker.pickEntry()
    }

    /**
     * showAwardDialog passes goldCount into onRewardChosen, whatever the parameter name says.
     */
    interface RewardCallback : AwardListener {
        fun onRewardChosen(pageCount: Float)
    }
}
