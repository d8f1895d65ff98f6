/*
 * Listens for a nullable reward code and plays a five-coin fly animation inside the fragment's
 * binding, always toward the target view of its LoadingDialogFragment. An ad reward starts the
 * coins at the fragment's coin start view, and a quiz reward starts them at ExtraKeys. Null or any
 * other code does nothing.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.ui.coin.CoinFlyAnimator
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseAdObserver<T>(
    private val fragment: PhraseFragment
) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        when (value) {
            AD_REWARD -> {
                val fragmentView = fragment.coinStartView()
                val phraseBinding = fragment.binding
                // The last two arguments are the coin count and a null final argument.
                CoinFlyAnimator.animateCoins(
                    phraseBinding.FragmentLandingBinding,
                    fragmentView,
                    phraseBinding.LoadingDialogFragment.targetView(),
                    5,
                    null
                )
            }
            QUIZ_REWARD -> {
                val phraseBinding = fragment.binding
                CoinFlyAnimator.animateCoins(
                    phraseBinding.FragmentLandingBinding,
                    phraseBinding.ExtraKeys,
                    phraseBinding.LoadingDialogFragment.targetView(),
                    5,
                    null
                )
            }
        }
    }

    companion object {
        /**
         * The observer reacts only to these two codes.
         */
        const val QUIZ_REWARD = 2
        const val AD_REWARD = 1
    }
}
