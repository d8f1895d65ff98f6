// Stands in for SmartRefreshLayout (com.scwang.smart:refresh-layout-kernel, not served): the pull-to-refresh
// container of the weather home page; only finishRefresh, which the page calls, ends a running refresh.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** True while a refresh runs (this stand-in has no pull gesture, so it starts none). */
    var isRefreshing = false

    fun finishRefresh(): SmartRefreshLayout {
        isRefreshing = false
        return this
    }
}
