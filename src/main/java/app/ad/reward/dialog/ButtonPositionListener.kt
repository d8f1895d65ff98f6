/*
 * Places a coin overlay relative to the watch button after a layout pass, once the button's width
 * is known.
 */
package app.ad.reward.dialog

import android.view.View
import app.ui.coin.LottieOverlay
import tools.android.ui.display.DensityUtils.dp2px

class ButtonPositionListener(@JvmField val fragment: GiftBigDialogFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Removed first so the overlay is added only once, not again on later relayouts.
        v.removeOnLayoutChangeListener(this)
        val buttonW: Int = (fragment.binding.watchButton.width / 2)
        val rewardNumW:Int = dp2px(fragment.requireActivity(),40)
        // x is half the button width minus 40dp; for a 200px button at density 2 that is 100 - 80
        // = 20px.
        val x = buttonW - rewardNumW
        var y = dp2px(fragment.requireActivity(),10)

        val viewModel: LottieOverlay = fragment.viewModel
        viewModel.showOverlay(
            fragment.binding.contentLayout,
            fragment.binding.watchButton,
            x, y,
        )
    }


}
