package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.base.AppComponentHolder
import app.base.ImageSizeHelper
import app.ui.animation.ValueAnimatorAnimation
import app.lib.common.ui.databinding.LibcommonDialogRedPacketBinding
import app.base.core.common.dialog.BaseDialogFragment as BaseBindingDialogFragment
import dialogactions.RedPacketCancelListener
import dialogactions.RedPacketCloseListener
import dialogactions.RedPacketLiveDataLambda
import app.ui.anim.playZoomAnimation
import app.lib.common.ui.money.format.amount.MoneyFormatter
import app.util.text.TextHelper
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder
import tools.android.ui.display.DensityUtils

/**
 * Registers the dialog with ARouter under this path so callers can find it by the path string
 * instead of by class.
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment() {

    /**
     * Set in createBinding and cast to LibcommonDialogRedPacketBinding at every use; reading it
     * before createBinding runs throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ViewDataBinding
    /**
     * Target value of the tvMoney counter animation and of cashProgress.mMoney; stays 0 when no
     * arguments are passed.
     */
    private var money = 0f
    /**
     * Used as cashProgress.mMax and shown after '满' in tvThreshold.
     */
    private var threshold = 0
    /**
     * Drives tvAmount, which gets fixed text when this is 0 and styled formatted text otherwise.
     */
    private var amount = 0f

    /**
     * Screen height minus 74dp, for example 2000px at density 3 gives 2000 - 222 = 1778px.
     */
    override fun getDialogHeight(): Int {
        return ImageSizeHelper.getScreenHeight() - DensityUtils.dp2px(
            AppComponentHolder.baseAppComponent.context(), 74
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LibcommonDialogRedPacketBinding.inflate(inflater, container, false).also { mBinding = it }
    }

    /**
     * A transparent window background, so only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Reads the arguments first, because every later step depends on amount, money and threshold.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With null arguments the three fields keep their 0 defaults, and a missing key also
        // yields 0 from Bundle.getFloat and Bundle.getInt.
        arguments?.let {
            amount = it.getFloat(StringDecoder.decode(byteArrayOf(), 245))
            money = it.getFloat(ByteDecoder.decode(byteArrayOf(), 167))
            threshold = it.getInt(ByteDecoder.decode(byteArrayOf(), 205))
        }
        // Exact comparison, so only a true 0 takes the fixed-text branch.
        if (amount == 0.toFloat()) {
            (mBinding as LibcommonDialogRedPacketBinding).tvAmount.text = ByteDecoder.decode(byteArrayOf(), 246)
        } else {
            // This local shadows the money field only inside this block; the animation below still
            // uses the field.
            val money = MoneyFormatter.getInstance().format(amount)
            val desp: String = TextHelper.appendDecodedAndString(
                byteArrayOf(), 39,
                StringBuilder(), money
            )
            val color = ByteDecoder.decode(byteArrayOf(), 96)
            val parseColor = Color.parseColor(color)

            // Styling is skipped when the parsed color is transparent, leaving plain text.
            val spannable = SpannableString(desp).apply {
                if (parseColor != Color.TRANSPARENT) {
                    // Uses the first occurrence; if the formatted amount is not found in desp, no
                    // spans are set.
                    val start = desp.indexOf(money)
                    if (start >= 0) {
                        // The end index is exclusive, e.g. start 3 and length 5 give the range
                        // 3..8, which covers the whole amount.
                        val end = start + money.length
                        // 设置字体大小（绝对大小，单位：dp）
                        setSpan(
                            AbsoluteSizeSpan(15, true),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // 设置背景色
                        setSpan(BackgroundColorSpan(parseColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            (mBinding as LibcommonDialogRedPacketBinding).tvAmount.text = spannable
        }


        // Counts tvMoney from 66.01 up to money over 1000 ms, bound to the view lifecycle owner.
        ValueAnimatorAnimation(
            viewLifecycleOwner,
            RedPacketLiveDataLambda(this)
        ).start((mBinding as LibcommonDialogRedPacketBinding).tvMoney, 1000L, 66.01f, money)

        (mBinding as LibcommonDialogRedPacketBinding).tvThreshold.text =
            TextHelper.appendDecodedAndReturn(
                byteArrayOf(), 15, StringBuilder().append('满').append(threshold),
            )
        (mBinding as LibcommonDialogRedPacketBinding).btnAction.text = ByteDecoder.decode(byteArrayOf(), 155)
        (mBinding as LibcommonDialogRedPacketBinding).btnAction.setOnClickListener(RedPacketCancelListener(this))
        (mBinding as LibcommonDialogRedPacketBinding).btnClose.setOnClickListener(RedPacketCloseListener(this))
        // 按钮显示动画
        (mBinding as LibcommonDialogRedPacketBinding).btnAction.playZoomAnimation(this)

        (mBinding as LibcommonDialogRedPacketBinding).cashProgress.mMoney = money
        (mBinding as LibcommonDialogRedPacketBinding).cashProgress.mMax = threshold

    }

    /**
     * Cancels any running progress animator once the dialog is no longer visible and drops the
     * reference to it.
     */
    override fun onStop() {
        super.onStop()
        val progressLayout = (mBinding as LibcommonDialogRedPacketBinding).cashProgress
        progressLayout.mAnimator?.cancel()
        progressLayout.mAnimator = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val showDelayPaused = 0
    }
}
