package com.tz.gg.zz.swipeback

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Stand-in for the in-house swipe-back layout (com.tz.gg.zz.swipeback): a frame that follows a horizontal
 * drag of its content and tells its listener how far (0..1 of its width) the content has been dragged.
 */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    interface OnSwipeListener {
        fun onScrollChange(percentX: Float, percentY: Float)
    }

    var onSwipeListener: OnSwipeListener? = null

    private var downX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return ev.actionMasked == MotionEvent.ACTION_MOVE && ev.x - downX > 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val dx = (event.x - downX).coerceAtLeast(0f)
                getChildAt(0)?.translationX = dx
                onSwipeListener?.onScrollChange(if (width > 0) dx / width else 0f, 0f)
            }
        }
        return true
    }
}
