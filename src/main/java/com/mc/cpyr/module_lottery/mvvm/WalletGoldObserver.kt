package com.mc.cpyr.module_lottery.mvvm

import androidx.lifecycle.Observer
import app.ui.animation.AnimationState

class WalletGoldObserver<T>(private val walletHolder: WalletHolder) : Observer<T> {
    override fun onChanged(state: T) {
        val s = state as AnimationState
        if (s.isError()) {
            val label = s.label
            // Falls back to zero when the label is missing or not a number.
            val gold = if (label != null) label.toFloatOrNull() ?: 0.0f else 0.0f
            walletHolder.fragment.binding.walletView.setUserGold(gold)
        }
    }
}
