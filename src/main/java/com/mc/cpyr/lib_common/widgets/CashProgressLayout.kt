package com.mc.cpyr.lib_common.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The cash progress bar of the award dialogs: [mMoney] of [mMax]; [mAnimator] is its running animation. */
class CashProgressLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    var mAnimator: Animator? = null

    var mMax: Int = 0
        set(value) {
            field = value
            max = value
        }

    var mMoney: Float = 0f
        set(value) {
            field = value
            progress = value.toInt()
        }
}
