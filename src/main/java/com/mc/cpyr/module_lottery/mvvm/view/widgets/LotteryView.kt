package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType

/**
 * The lottery wheel: its spins left, the hint over it, the config whose weight picks the prize, and the
 * wheel's turn ([animateTo]) from [currentAngle].
 */
class LotteryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(val hintView: View)
    class Config(var weight: Int = 0)
    class ConfigApplier(var config: Config = Config())

    val binding = Binding(View(context).also { addView(it) })
    val configApplier = ConfigApplier()
    var spinsLeft = 0
    var currentAngle = 0f

    /** The prize of the last turn. */
    var picked: LotteryType? = null

    /** Turns the wheel from [from] to [to] degrees, to the [type] prize. */
    fun animateTo(type: LotteryType, from: Float, to: Float) {
        picked = type
        ObjectAnimator.ofFloat(this, View.ROTATION, from, to).start()
    }
}
