package com.mc.cpyr.lib_common.widgets.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The game pages' header (written from its callers, PhraseToolbarListener and the quiz page): a back button,
 * a help button and the wallet balance; coins fly to the balance ([targetView]).
 */
class CommonHeaderToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ToolbarListener {
        fun onBack()
        fun openHelp()
        /** The header's second button is its help button (ToolbarMenuClickListener). */
        fun onBackClick() = onBack()
        fun onMenuClick() = openHelp()
    }

    var listener: ToolbarListener? = null
    val backView = ImageView(context).also { addView(it, LayoutParams(dp(40), dp(40))) }
    val helpView = TextView(context).also { it.text = "?"; addView(it, LayoutParams(dp(40), dp(40))) }
    val walletView = TextView(context).also { addView(it) }

    init {
        backView.setImageResource(android.R.drawable.ic_menu_revert)
        backView.setOnClickListener(header.toolbar.ToolbarBackClickListener(this))
        helpView.setOnClickListener(header.toolbar.ToolbarMenuClickListener(this))
    }

    fun setWalletBalance(balance: Float) {
        walletView.text = balance.toString()
    }

    fun targetView(): View = walletView

    private fun dp(v: Int) = (v * resources.displayMetrics.density).toInt()
}
