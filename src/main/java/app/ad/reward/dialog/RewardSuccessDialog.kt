package app.ad.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.client.lib.common.databinding.LibcommonFragmentPhraseRewardSuccessDialogBinding

/** The award dialog of a right answer: the gold won, closed with its close view. */
class RewardSuccessDialog : BaseBindingDialogFragment<LibcommonFragmentPhraseRewardSuccessDialogBinding>() {
    var gold = 0f

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
        LibcommonFragmentPhraseRewardSuccessDialogBinding.inflate(inflater, group, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.goldView.text = gold.toString()
        binding.closeView.setOnClickListener { setResult(-2); dismiss() }
    }

    companion object {
        fun create(gold: Float) = RewardSuccessDialog().also { it.gold = gold }
    }
}
