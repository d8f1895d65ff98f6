package com.mc.cpyr.lib_common.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** The user's own gold: [myselfGold] shows it (GoldLiveDataBinder writes an error state's label there). */
class MySelfGoldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val myselfGold = TextView(context).also { addView(it) }
}
