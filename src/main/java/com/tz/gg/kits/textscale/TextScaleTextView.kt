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

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applier.attach()
    }

    override fun onDetachedFromWindow() {
        applier.register()
        super.onDetachedFromWindow()
    }
}
