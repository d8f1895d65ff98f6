/*
 * Shows each animated value of a ValueAnimator as the wallet view's money text, passing 2 to
 * formatFloat.
 */
package header.toolbar

import android.animation.ValueAnimator
import app.ui.anim.formatFloat
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

internal class WalletAnimatorUpdateListener(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast fails unless the animator produces Float values, such as one built with
        // ofFloat.
        val animatedValue = valueAnimator.animatedValue as Float
        walletView.moneyView.moneyText.text = formatFloat(animatedValue, 2)
    }
}
