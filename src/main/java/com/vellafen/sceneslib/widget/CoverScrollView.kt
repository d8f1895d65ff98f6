/*
 * A NestedScrollView that decides whether to take touch and nested-scroll events by comparing its
 * scroll position with the measured height of its first grandchild. onMeasure records that height,
 * onScrollChanged records the latest vertical offset and passes offsets to the listener, and
 * shouldHandleScroll combines both with a 200 px margin. Touch interception also checks whether
 * the touch lands inside the part of that content still on screen.
 */
package com.vellafen.sceneslib.widget

import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.permission.dialog.SizeChangedListener

class CoverScrollView(context: Context) : NestedScrollView(context, null, 0) {

    private var scrollListener: SizeChangedListener? = null

    private var lastScrollY = 0

    private var contentHeight = 0

    private var scrollMode = ScrollMode.DEFAULT

    /**
     * Margin in pixels: handling stays on while lastScrollY is more than this far above
     * contentHeight.
     */
    private val scrollThreshold = 200.0F


    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        val builder = StringBuilder()
        builder.append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 165))
        builder.append(scrollMode)
        builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 7))
        builder.append(target)
        ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0O00O(byteArrayOf(), 1, builder, dyConsumed)
        ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0Oo0(byteArrayOf(), 177, builder, dyUnconsumed)
        Log.d(
            logTag,
            builder.append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 215))
                .append(type).toString()
        )
        // 判断要不要处理事件
        if (scrollMode == ScrollMode.DEFAULT) {
            // Claims all leftover vertical distance so the child sees it as used; the horizontal
            // leftover is passed to scrollBy but not reported in consumed.
            consumed[1] = dyUnconsumed
            scrollBy(dxUnconsumed, dyUnconsumed)
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //判断是不是 滑动 view 的区域.
        // 判断有无显示底部view

        Log.d(
            logTag,
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 243) + ev?.y +
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 77) + contentHeight +
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 154) + scrollY
        )
        // Example: contentHeight 800 and scrollY 300 give 500 visible; a touch at y 400 is inside
        // it, so shouldHandleScroll decides, while a touch at y 600 is intercepted only in DEFAULT
        // mode.
        val scrollCanSee = contentHeight - scrollY
        // A null event throws here.
        val y = ev!!.y
        val result = scrollCanSee > 0 && y < scrollCanSee
        // 判断 bottom 是否显示 , 可以处理
        // 不显示则交给 child 处理
        return when {
            result -> {
                // 判断scrollMode, 是否有 scroll 事件
                if (shouldHandleScroll()) super.onInterceptTouchEvent(ev) else true
            }
            scrollMode == ScrollMode.DEFAULT -> true
            else -> false
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Requires the first child to be a ViewGroup that has a child; otherwise the cast or the
        // height read throws.
        val content = getChildAt(0) as ViewGroup
        val let = content.getChildAt(0)
        contentHeight = let.measuredHeight

    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val builder = StringBuilder()
        ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oO0Oo0(byteArrayOf(), 62, builder, l)
        Log.d(logTag, builder.append(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 33)).append(t).toString())

        // Each scroll change sends the horizontal and vertical offsets to the listener.
        scrollListener?.onSizeChanged(l, t)
        lastScrollY = t
        val mode = ScrollMode.DEFAULT
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        // A value of 1 is the horizontal-only axis, which is always refused; vertical or combined
        // axes continue.
        if (nestedScrollAxes == 1) {
            return false
        }

        return if (!shouldHandleScroll()) {
            false
        } else {
            // super is called only inside this log message, and true is returned whatever it gave.
            Log.d(
                logTag,
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 215) +
                    super.onStartNestedScroll(child, target, nestedScrollAxes)
            )
            true
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (shouldHandleScroll()) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }


    /**
     * Example: contentHeight 1000 puts the cutoff at 800; lastScrollY 500 returns true and resets
     * scrollMode, while lastScrollY 900 returns true only if scrollMode is already DEFAULT.
     */
    private fun shouldHandleScroll(): Boolean {
        return when {
            lastScrollY < contentHeight - scrollThreshold -> {
                // 还没滑到底部, 则空手处理
                scrollMode = ScrollMode.DEFAULT

                true
            }
            scrollMode != ScrollMode.DEFAULT -> {
                false
            }
            else -> true
        }
    }

    fun setOnScrollEventListener(listener: SizeChangedListener) {
        this.scrollListener = listener
    }


    companion object {
        /**
         * javaClass here is the companion object's class, so the tag is that class's name.
         */
        private var logTag: String = javaClass.name
    }
}
