package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MaxRecyclerView @JvmOverloads constructor(context: Context):RecyclerView(context, null, 0) {

    // measure the height against a very large limit so the list takes its full content height
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec,
        View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST))
    }
}
