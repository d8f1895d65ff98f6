/*
 * A LinearLayout that logs each basic touch action and claims the gesture for itself. Down, move,
 * up, cancel and outside each log a message and return true. Returning true on down makes this
 * view receive the rest of the gesture. Other actions fall back to LinearLayout's default
 * handling. requestDisallowInterceptTouchEvent only forwards to the superclass.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util.text.TextHelper as StringDecryptor
import app.util.text.TextHelper as StringDecoder2
class TouchLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action and goes to else. The raw action is compared, so
        // secondary-pointer down and up actions also go to else.
        return when (event?.action) {
            // Claiming the down event is what makes later move and up events arrive here.
            MotionEvent.ACTION_DOWN -> {
                Log.d(StringDecryptor.decrypt(byteArrayOf(), 173), StringDecryptor.decrypt(byteArrayOf(), 207))
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // The logged x and y are relative to this view's bounds; event is non-null here
                // because its action matched.
                Log.d(StringDecryptor.decrypt(byteArrayOf(), 98), StringDecoder2.decode(byteArrayOf(), 9) + event!!.x + StringDecoder2.decode(byteArrayOf(), 49) + event.y)
                true
            }
            MotionEvent.ACTION_UP -> {
                Log.d(StringDecoder2.decode(byteArrayOf(), 145), StringDecoder2.decode(byteArrayOf(), 79))
                true
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(StringDecoder2.decode(byteArrayOf(), 82), StringDecryptor.decrypt(byteArrayOf(), 147))
                true
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(StringDecoder2.decode(byteArrayOf(), 78), StringDecoder2.decode(byteArrayOf(), 169))
                true
            }
            else -> super.onTouchEvent(event)
        }
    }
}
