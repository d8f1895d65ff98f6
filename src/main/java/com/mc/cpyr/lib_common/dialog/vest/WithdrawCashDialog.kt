/*
 * Shows a withdrawal dialog reachable through the ARouter path below: it reads a balance and a
 * target amount from the fragment arguments, shows the amount enlarged and coloured inside a
 * decoded message, and builds a tips line ending with the app's label. The button text depends on
 * whether the balance covers the amount, and a progress view gets both values. Arguments must be
 * set before the dialog is shown, since they are read once when its activity is created.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util.text.TextHelper as StringDecoder
import app.base.AppComponentHolder
import app.base.ImageSizeHelper
import app.ui.anim.playZoomAnimation
import app.base.core.common.dialog.BaseDialogFragment as BaseBindingDialogFragment
import dialogactions.WithdrawCashConfirmListener
import dialogactions.WithdrawCashCopyListener
import com.mc.cpyr.lib_common.databinding.WithdrawCashBinding
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.net.util.EventDispatcher
import tools.android.ui.display.DensityUtils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment() {

    /**
     * Set in createBinding, so it must not be read before the base class inflates the view; every
     * later use casts it to WithdrawCashBinding.
     */
    lateinit var binding: ViewDataBinding
    private var balance = 0f
    private var amount = 0f

    /**
     * Screen height minus 74dp in pixels, e.g. 2340px at density 3 gives 2340 - 222 = 2118px.
     */
    override fun getDialogHeight(): Int =
        ImageSizeHelper.getScreenHeight() - DensityUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 74)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WithdrawCashBinding.inflate(inflater, container, false).also { binding = it }
    }

    /**
     * A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(ZERO_VALUE)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.dispatch(ByteDecoder.StringDecoder2(byteArrayOf(), 68))

        // With no arguments both values stay 0f, so the later balance >= amount check takes the
        // first branch.
        arguments?.let {
            this.balance = it.getFloat(StringDecoder.StringDecryptor(byteArrayOf(), 131))
            this.amount = it.getFloat(StringDecoder.StringDecryptor(byteArrayOf(), 166))
        }

        // toInt truncates, so an amount of 12.9f is shown and searched for as "12".
        val tvModuleDescString = amount.toInt().toString()
        val builder = StringBuilder()
        TextHelper.appendDecoded(byteArrayOf(), 62, builder, tvModuleDescString)
        val formattedContent = TextHelper.appendDecodedAndReturn(byteArrayOf(), 108, builder)

        // Enlarge and colour the amount inside the formatted text
        val parseColor = Color.parseColor(ByteDecoder.StringDecoder2(byteArrayOf(), 31))
        val spannable = SpannableString(formattedContent)
        if (tvModuleDescString != null && parseColor != 0) {
            // indexOf finds only the first occurrence, so if the decoded text also contains these
            // digits earlier, that earlier spot gets styled.
            val start = formattedContent.indexOf(tvModuleDescString)
            if (start >= 0) {
                // 63 is in dip because of the true flag; 33 equals
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannable.setSpan(AbsoluteSizeSpan(63, true), start, tvModuleDescString.length + start, 33)
                TextHelper.setColorSpan(parseColor, spannable, start, tvModuleDescString.length + start, 33)
            }
        }
        (binding as WithdrawCashBinding).tvAmount.text = spannable

        val instructionsBuilder = StringBuilder().append(StringDecoder.StringDecryptor(byteArrayOf(), 187))
        // Application label, or empty when it cannot be resolved
        val appName = try {
            val packageManager = AppComponentHolder.baseAppComponent.context().packageManager
            val packageInfo = packageManager.getPackageInfo(AppComponentHolder.baseAppComponent.context().packageName, 0)
            // A null applicationInfo throws here, and a label given as a literal (labelRes 0)
            // makes getString throw; both fall into the catch and give an empty name.
            val labelRes = packageInfo.applicationInfo!!.labelRes
            AppComponentHolder.baseAppComponent.context().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val cashInstructions: String = TextHelper.appendDecodedOnly(byteArrayOf(), 236, instructionsBuilder.append(appName))

        (binding as WithdrawCashBinding).tvTips.text = cashInstructions

        (binding as WithdrawCashBinding).btnWithdraw.also {
            // For example, a balance of 5 and an amount of 10 selects the second text.
            if (balance >= amount) {
                it.text = ByteDecoder.StringDecoder2(byteArrayOf(), 214)
            } else {
                it.text = StringDecoder.StringDecryptor(byteArrayOf(), 87)
            }
        }

        (binding as WithdrawCashBinding).btnWithdraw.playZoomAnimation(this)


        (binding as WithdrawCashBinding).btnWithdraw.setOnClickListener(WithdrawCashCopyListener(this))
        (binding as WithdrawCashBinding).btnClose.setOnClickListener(WithdrawCashConfirmListener(this))
        (binding as WithdrawCashBinding).moneyProgress.mMoney = balance
        (binding as WithdrawCashBinding).moneyProgress.mMax = amount.toInt()

    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
