/*
 * Keeps a TextView's size at a base size times a shared scale factor taken from TextSizeScale's
 * LiveData. The base size is read once at construction, and register must then be called to start
 * applying scale changes.
 */
package app.ui.textscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.common.config.TextSizeScale
import app.ui.R

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {
    
    var baseTextSize: Float = 1.0f
    var scale: Float = 1.0f
    var unit: Int
    
    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.TextScale, defStyleAttr, 0)
        // getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
        baseTextSize = styledAttributes.getDimension(R.styleable.TextScale_android_textSize, 0f)
        unit = TypedValue.COMPLEX_UNIT_PX
        styledAttributes.recycle()
        // An absent attribute reads as 0, so any value under 1px falls back to the view's current
        // size, which is also in pixels.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }
    
    val scaleObserver = object : Observer<Float> {
        override fun onChanged(t: Float?) {
            // Base 40px at scale 1.5 gives 60px. A null value throws NullPointerException.
            scale = t!!
            textView.setTextSize(unit, scale * baseTextSize)
        }
    }
    
    fun register() {
        // Unwraps ContextWrapper baseContexts until a FragmentActivity is found, and stops at the
        // first context that is not a wrapper.
        val lifecycleOwner = when (val contextT = textView.context) {
            is FragmentActivity -> contextT
            is ContextWrapper -> generateSequence(contextT.baseContext) { (it as? ContextWrapper)?.baseContext }
                .firstOrNull { it is FragmentActivity } as FragmentActivity?
            else -> null
        }
        // The observer is tied to the activity lifecycle when one is found, and observes forever
        // otherwise.
        if (lifecycleOwner != null) {
            TextSizeScale.getInstance().textSizeScale.observe(lifecycleOwner, scaleObserver)
        } else {
            TextSizeScale.getInstance().textSizeScale.observeForever(scaleObserver)
        }
    }
}
