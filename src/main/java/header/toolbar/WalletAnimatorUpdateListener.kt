package header.toolbar

import android.animation.ValueAnimator
import app.lib.common.ui.anim.TextFormatter
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

internal class WalletAnimatorUpdateListener(
    private val walletView: CommonUserWalletView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Float
        walletView.moneyView.moneyText.text = TextFormatter.formatFloat(animatedValue, 2)
    }
}
