/*
 * Dialog fragment that inflates the scratch threshold binding, keeps it in binding, and sets
 * DismissClickListener2 on its countdown view once the activity is created.
 */
package app.ad.reward.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseDialogFragment

/** The scratch card's threshold dialog (written from its callers): closing it answers -2 (DismissClickListener2). */
class ScratchThreshold : BaseDialogFragment() {

    var threshold = 0f

    lateinit var binding: ScratchThresholdBinding

    /**
     * binding is assigned only here; reading it before createBinding has run throws
     * UninitializedPropertyAccessException.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ScratchThresholdBinding.inflate(inflater, container, false).also { binding = it }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.countdownView.setOnClickListener(DismissClickListener2(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(threshold: Float) = ScratchThreshold().also { it.threshold = threshold }
    }
}
