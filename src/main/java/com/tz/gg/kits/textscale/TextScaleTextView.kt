package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A TextView whose text size follows a scale (the chapter pager's tab titles). */
class TextScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    val scaleHelper: ScaleHelper = ScaleHelper(this)

    /** The base size, its unit and the scale applied to [textView]. */
    class ScaleHelper(val textView: AppCompatTextView) {
        var baseTextSize: Float = 0f
        var textSizeUnit: Int = 0
        var scale: Float = 1.0f
    }
}
