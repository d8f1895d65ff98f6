/*
 * Updates the envelope test fragment's result view when an observed Boolean changes. True marks
 * the result as shown in the view model and reveals the result text; false hides the included
 * layout only if that text is visible.
 */
package app.envelope.callback

import android.view.View
import androidx.lifecycle.Observer
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment

class EnvelopeTestObserver<T>(@JvmField val fragment: EnvelopeTestFragment): Observer<Any> {

    override fun onChanged(result: Any?) {
        val success = result as Boolean
        if (success) {
            // 显示红包结果
            fragment.envelopeViewModel.resultShown = true
            fragment.fragmentBinding.includedBinding.resultText.visibility = View.VISIBLE
        } else if (fragment.fragmentBinding.includedBinding.resultText.visibility == View.VISIBLE) {
            // This hides the whole included root while resultText itself stays VISIBLE.
            fragment.fragmentBinding.includedBinding.root.visibility = View.INVISIBLE
        }
    }

}
