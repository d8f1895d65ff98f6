/*
 * Rotates a list of messages as single text lines inside a ViewFlipper, with each new line
 * animating in while the old one animates out. The constructor reads styling, timing, gravity and
 * direction from XML attributes and sets the flip interval. obtainTextView then fills the child
 * slot after the displayed one, creating a styled TextView only when that slot is empty. Callers
 * set currentPosition before each obtainTextView call, because that value is stored in the view's
 * tag and later read back through position for click callbacks.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.content.res.ResourcesCompat
import com.common.lib.core.R
import com.common.lib.core.widget.marquee.FlipItem

/**
 * @des 滚动公告
 */
class MarqueeView<T> : ViewFlipper {

    private var itemClickListener: OnItemClickListener? = null
    var currentPosition: Int = 0
    var running: Boolean = false
    /**
     * Flip interval in milliseconds, passed to setFlipInterval at the end of the constructor.
     */
    private var interval: Int = 3000
    var animDuration: Int = 1000
    private var textSize: Int = 14
    private var textColor: Int = Color.BLACK
    private var gravity: Int = Gravity.CENTER_VERTICAL or Gravity.LEFT
    private var inAnimRes: Int = R.anim.libcommon_anim_bottom_in
    private var outAnimRes: Int = R.anim.libcommon_anim_top_out
    var messages: List<T> = mutableListOf()
    var hasAnimDuration: Boolean = false
    private var singleLine: Boolean = false
    private var typeface: Typeface? = null
    private var direction: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val ta: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0)
        interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        // Records whether the attribute was set at all, so callers can tell an explicit duration
        // from the 1000 default.
        hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false)
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            textSize =
                ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize.toFloat())
                    .toInt()
            // getDimension returns pixels, and dividing by density turns that back into the unit
            // setTextSize(float) reads as sp; for example, 42px at density 3 gives 14.
            textSize = (textSize / context.resources.displayMetrics.density).toInt()
        }
        textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        val fontRes = ta.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontRes != 0)
            typeface = ResourcesCompat.getFont(context, fontRes)
        val selectedGravity = ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)
        // Values outside 0 to 2 leave the left-aligned default in place.
        when (selectedGravity) {
            0 ->
                gravity = Gravity.CENTER_VERTICAL or Gravity.LEFT
            1 ->
                gravity = Gravity.CENTER
            2 ->
                gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        }
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection)) {
            direction = ta.getInt(R.styleable.MarqueeViewStyle_mvDirection, direction)
            // Directions outside 0 to 3 keep the bottom-in, top-out pair set at declaration.
            when (direction) {
                0 -> {
                    inAnimRes = R.anim.libcommon_anim_bottom_in
                    outAnimRes = R.anim.libcommon_anim_top_out
                }
                1 -> {
                    inAnimRes = R.anim.libcommon_anim_top_in
                    outAnimRes = R.anim.libcommon_anim_bottom_out
                }
                2 -> {
                    inAnimRes = R.anim.libcommon_anim_right_in
                    outAnimRes = R.anim.libcommon_anim_left_out
                }
                3 -> {
                    inAnimRes = R.anim.libcommon_anim_left_in
                    outAnimRes = R.anim.libcommon_anim_right_out
                }
            }
        } else {
            inAnimRes = R.anim.libcommon_anim_bottom_in
            outAnimRes = R.anim.libcommon_anim_top_out
        }
        // Recycled only after every attribute has been read, since the TypedArray is not touched
        // again.
        ta.recycle()
        setFlipInterval(interval)
    }

    val position: Int
        get() = currentView.tag as Int

    fun obtainTextView(item: T): TextView {
        // Reuses children cyclically over three slots: with displayedChild 2 the index is (2+1)%3
        // = 0. A missing child makes getChildAt return null, so the elvis branch builds a new
        // view.
        val view: TextView = getChildAt((displayedChild + 1) % 3) as TextView?
            ?: TextView(context).apply {
                gravity = this@MarqueeView.gravity or Gravity.CENTER_VERTICAL
                setTextColor(textColor)
                setTextSize(this@MarqueeView.textSize.toFloat())
                includeFontPadding = true
                setSingleLine(singleLine)
                if (singleLine) {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                this@MarqueeView.typeface?.let { setTypeface(it) }
                // Reports the tag of the child shown at click time, read through position, not a
                // value captured when this view was built.
                setOnClickListener {
                    itemClickListener?.onItemClick(position, it as TextView)
                }
            }
        // CharSequence items are shown as they are, FlipItem items through text(), and any other
        // type as an empty string; only text and tag change on a reused view.
        view.text = when (item) {
            is CharSequence -> item
            is FlipItem -> item.text()
            else -> ""
        }
        view.tag = currentPosition
        return view
    }

    /**
     * Stores the font for TextViews created from now on; children already built keep their current
     * typeface.
     */
    fun setTypeface(font: Typeface?) {
        typeface = font
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, view: TextView)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        itemClickListener = onItemClickListener
    }
}
