package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import lib.common.base.util.log.core.AccountRepository

/**
 * A close button behind a countdown: CountDownCloseTimer counts [remainingCount] down in [countDownText],
 * then hides it, shows [closeButton] and enables the view.
 */
class CountDownCloseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val countDownText = TextView(context).also { addView(it) }
    val closeButton = ImageView(context).apply { visibility = GONE }.also { addView(it) }
    var remainingCount = 0
    private val logger = AccountRepository.getLogger(javaClass.simpleName)

    companion object {
        @JvmStatic
        fun getLogger(view: CountDownCloseView) = view.logger
    }
}
