package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.refresh.fontscale.FontScaleApplier

/** A text view sized by the app's font scale (FontScaleApplier follows FontScaleManager's scale while attached). */
open class TextScaleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val applier = FontScaleApplier(this, context, attrs, defStyleAttr)

    val scaleHelper: ScaleHelper = ScaleHelper(this)

    /** The base size, its unit and the scale applied to [textView] (the chapter pager's tab titles). */
    class ScaleHelper(val textView: AppCompatTextView) {
        var baseTextSize: Float = 0f
        var textSizeUnit: Int = 0
        var scale: Float = 1.0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applier.attach()
    }

    override fun onDetachedFromWindow() {
        applier.detach()
        super.onDetachedFromWindow()
    }
}
