/*
 * Handles an Int result for the fragment. On -1 it shows a ScratchThreshold dialog through the
 * fragment's error handler, with an AwardRefreshAction wrapping this action. Any other value
 * clicks ExtraKeys if a dialog has started and then calls finishScratch.
 */
package app.mirorio.fragment.action

import app.util.text.TextHelper as StringDecoder
import app.ad.reward.dialog.ScratchThreshold
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchThresholdAction(
    val fragment: MirorioFragment,
    private val scratchThreshold: Float
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        if (it== -1){
            fragment.errorHandler().showNetworkError(
                ScratchThreshold.newInstance(scratchThreshold),
                fragment.parentFragmentManager,
                StringDecoder.decode(byteArrayOf(),226),
                AwardRefreshAction(this)
            )
        } else {
            fragment.apply {
                if (dialogStarted) {
                    stateListener().content.ExtraKeys.performClick()
                }
                finishScratch()
            }
        }
    }
}
