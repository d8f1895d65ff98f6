package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The user's wallet in the game header (written from WalletAnimatorUpdateListener): the balance text. */
class CommonUserWalletView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    class MoneyView(context: Context) : FrameLayout(context) {
        val moneyText = TextView(context).also { addView(it) }
    }

    val moneyView = MoneyView(context).also { addView(it) }
}
