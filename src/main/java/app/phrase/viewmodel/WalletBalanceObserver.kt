/*
 * Shows each emitted balance in the toolbar's wallet display.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.phrase.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * 钱包余额观察者
 * 更新导航栏中的钱包余额显示
 */
class WalletBalanceObserver(
    val fragment: PhraseFragment
) : Observer<Float> {
    
    /**
     * The balance is passed on unchanged, with no formatting here.
     */
    override fun onChanged(balance: Float) {
        // 更新导航栏中的钱包余额显示
        (fragment.binding() as PhraseBinding).toolbar.setWalletBalance(balance)
    }
}
