/*
 * Builds a header widget by inflating a data-bound layout into itself at construction, then passes
 * icon, money text, backgrounds, text colour and click handlers to the bound child views. Every
 * setter goes through the binding, which init fills before any setter can run.
 */
package com.mc.cpyr.lib_common.widgets.header

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.R.layout as LayoutIds
import lib.common.app.res.databinding.LibcommonFragmentHeaderBinding

class GameHeaderView(context: Context) : ConstraintLayout(context, null, 0) {
    lateinit var binding: LibcommonFragmentHeaderBinding

    init {
        // Passing this with attach set to true places the inflated layout's views inside this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this.context), LayoutIds.libcommon_fragment_header, this, true
        )
    }

    fun getView(): ViewGroup = this

    fun setIcon(@DrawableRes icon: Int) {
        binding.icon.setImageResource(icon)
    }

    fun setMoney(money: String) {
        binding.moneyText.text = money
    }

    fun setImageBackground(@DrawableRes background: Int) {
        binding.background.setBackgroundResource(background)
    }

    fun setImageBackgroundColor(@ColorRes background: Int) {
        // The id is first resolved to a colour value through the context's resources; an id with
        // no colour resource throws Resources.NotFoundException.
        binding.background.setBackgroundColor(binding.background.context.resources.getColor(background))
    }

    /**
     * Unlike setImageBackgroundColor, this takes an already resolved colour value and gives it to
     * all three text views.
     */
    fun setTxColor(@ColorInt color: Int) {
        binding.titleText.setTextColor(color)
        binding.moneyText.setTextColor(color)
        binding.subtitleText.setTextColor(color)
    }

    fun setGo2CornucopiaBackground(@DrawableRes background: Int) {
        binding.go2CornucopiaButton.setBackgroundResource(background)
    }

    fun setGo2CornucopiaText(text: String) {
        binding.go2CornucopiaButton.text = text
    }

    fun setGo2CornucopiaClickListener(onClickListener: View.OnClickListener?) {
        // Passing null removes any listener set earlier.
        binding.go2CornucopiaButton.setOnClickListener(onClickListener)
    }

    fun setWithdrawClickListener(onClickListener: View.OnClickListener?) {
        binding.withdraw.setOnClickListener(onClickListener)
    }
}
