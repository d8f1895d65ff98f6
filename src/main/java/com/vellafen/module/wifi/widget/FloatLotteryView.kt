/*
 * Inflates an icon layout each time the view is attached. When the context resolves to an
 * activity, it spins the icon with a SpinAnimator tied to that activity's lifecycle, and it
 * unbinds the layout on detach.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.vellafen.baselib.view.anim.SpinAnimator

import app.core.base.ext.activity
import app.databinding.wifi.IconBinding as WifiViewFloatLotteryBinding

class FloatLotteryView @JvmOverloads constructor(context: Context) : FrameLayout(context, null, 0) {

    lateinit var binding: WifiViewFloatLotteryBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = WifiViewFloatLotteryBinding.inflate(LayoutInflater.from(context), this, true)
        (context.activity())?.let { onActivity ->
            onActivity.lifecycle.let { curLifecycle ->
                SpinAnimator(
                    curLifecycle, binding.iconView, -90f, 360f, -90f
                ).start()
            }
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.unbind()
    }
}
