/*
 * Holds a layout that is inflated on each attach and unbound on detach, with no animation or state
 * of its own. The binding field is set only after the view has been attached.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.databinding.wifi.LottieBaseBinding as WifiViewFloatLotteryWheelBinding

class FloatLotteryWheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs, 0) {

    lateinit var binding: WifiViewFloatLotteryWheelBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = WifiViewFloatLotteryWheelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
