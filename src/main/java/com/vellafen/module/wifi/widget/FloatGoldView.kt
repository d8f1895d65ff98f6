/*
 * Shows a floating gold widget that hops with a jump animation and counts down what is left of a
 * ten-minute window. The `index` attribute picks a FloatEntity from the shared FloatConfig list,
 * and that entry's timestamp drives the countdown. Layout and animation are set up on the first
 * attach only, while the countdown restarts on every attach and is disposed on detach.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.vellafen.baselib.view.anim.JumpAnimator

import java.util.Date

import app.core.base.ext.activity
import app.core.module.wifi.R
import app.core.module.wifi.config.FloatConfig
import app.databinding.wifi.FloatBindingBase as WifiViewFloatGoldBinding
import app.core.module.wifi.entity.FloatEntity

class FloatGoldView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) :
    FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: WifiViewFloatGoldBinding
    var index: Int = 0

    // reuse the stored entry for this index, or create and store a new one
    val floatEntity = lazy {
        val config = FloatConfig.instance
        config.floatData().entityList.find { it.category == index }?.run { return@lazy this }
        // The new entry is appended to the shared list, so later lookups with the same index find
        // it instead of creating another.
        FloatEntity(index, 2).also {
            config.floatData().entityList.add(it)
        }
    }

    init {
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.FloatGoldView
        )
        // This is read before onAttachedToWindow first reads the lazy entry, so the lookup uses
        // the attribute value rather than 0.
        index = typeArray.getInteger(R.styleable.FloatGoldView_index, 0)
        typeArray.recycle()
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!::binding.isInitialized) {
            binding = WifiViewFloatGoldBinding.inflate(LayoutInflater.from(context), this, true)
            (context.activity())?.let { onActivity ->
                onActivity.lifecycle.let { curLifecycle ->
                    JumpAnimator(
                        curLifecycle, target = this, -10f, 5f, -10f
                    ).start(duration = (0L..1000).random())
                }
            }
        }
        // This gives the seconds left of a 600000 window. For example, a timestamp 150000 older
        // than now gives (600000 - 150000) / 1000 = 450.
        binding.countdownView.startCountdown((10 * 60 * 1000 - (Date().time - mFloatEntity.timestamp)) / 1000)
    }


    private val mFloatEntity: FloatEntity
        get() = floatEntity.value as FloatEntity

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // stop the running countdown
        val countdownView = binding.countdownView
        countdownView.disposable?.dispose()
        countdownView.disposable = null
        binding.unbind()
    }
}
