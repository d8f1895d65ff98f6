/*
 * Builds a LinearLayout of three TextViews, first, second and end. Each view's text, colour, size
 * and style come from its own group of QueueTextView attributes, read once in init. The views are
 * public, so callers can change them after construction.
 */
package com.vellafen.baselib.view.textView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.vellafen.baselib.R

@SuppressLint("Recycle")
class QueueTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * All three are assigned in init, so they are set once construction finishes.
     */
    lateinit var firstTextView: TextView
    lateinit var secondTextView: TextView
    lateinit var endTextView: TextView

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QueueTextView)
        val firstText = typedArray.getString(R.styleable.QueueTextView_first_text)
        // A missing colour falls back to R.color.black, a missing size to 16, and a missing style
        // to 0.
        val firstTextColor = typedArray.getColor(
            R.styleable.QueueTextView_first_textColor,
            resources.getColor(R.color.black)
        )
        val firstTextSize =
            typedArray.getDimension(R.styleable.QueueTextView_first_textSize, 16f)
        // This int goes to setTypeface as a Typeface style: 0 normal, 1 bold, 2 italic, 3 bold
        // italic.
        val firstTextStyle = typedArray.getInt(R.styleable.QueueTextView_first_textStyle, 0)
        val secondText = typedArray.getString(R.styleable.QueueTextView_second_text)
        val secondTextColor = typedArray.getColor(
            R.styleable.QueueTextView_second_textColor,
            resources.getColor(R.color.black)
        )
        val secondTextSize =
            typedArray.getDimension(R.styleable.QueueTextView_second_textSize, 16f)
        val secondTextStyle = typedArray.getInt(R.styleable.QueueTextView_second_textStyle, 0)
        val endText = typedArray.getString(R.styleable.QueueTextView_end_text)
        val endTextColor = typedArray.getColor(
            R.styleable.QueueTextView_end_textColor,
            resources.getColor(R.color.black)
        )
        val endTextSize = typedArray.getDimension(R.styleable.QueueTextView_end_textSize, 16f)
        val endTextStyle = typedArray.getInt(R.styleable.QueueTextView_end_textStyle, 0)
        // The three views are configured the same way, each from its own attribute group.
        firstTextView = TextView(context)
        firstTextView.text = firstText
        firstTextView.setTextColor(firstTextColor)
        firstTextView.textSize = firstTextSize
        firstTextView.setTypeface(Typeface.DEFAULT, firstTextStyle)
        secondTextView = TextView(context)
        secondTextView.text = secondText
        secondTextView.setTextColor(secondTextColor)
        secondTextView.textSize = secondTextSize
        secondTextView.setTypeface(Typeface.DEFAULT, secondTextStyle)
        endTextView = TextView(context)
        endTextView.text = endText
        endTextView.setTextColor(endTextColor)
        endTextView.textSize = endTextSize
        endTextView.setTypeface(Typeface.DEFAULT, endTextStyle)
        // Views appear in the order they are added, from the layout's start. Unless the XML sets
        // an orientation, LinearLayout's default places them in a horizontal row.
        addView(firstTextView)
        addView(secondTextView)
        addView(endTextView)
    }
}
