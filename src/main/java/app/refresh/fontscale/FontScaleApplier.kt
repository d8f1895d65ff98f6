/*
 * Keeps a TextView's text size equal to a base size times the shared scale held by
 * FontScaleManager. The constructor reads the base size from the styled textSize attribute and
 * falls back to the view's current size. attach subscribes the listener to the manager's scale
 * LiveData, tied to an activity lifecycle when one is found, and detach removes it. The listener
 * resizes the text only when the manager reports a level different from the last one applied.
 */
package app.refresh.fontscale

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import lib.api.res.R

class FontScaleApplier(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {
    var baseTextSize: Float = 1.0f
    var appliedLevel: Int = 0
    var currentScale: Float = 1.0f

    val listener: Observer<Float> = Observer { newScale ->
        if (newScale == null) return@Observer
        val newLevel = FontScaleManager.getInstance().getScaleLevel()
        // Levels are compared, not scale values, so a scale that maps to the already applied level
        // changes nothing.
        if (newLevel != appliedLevel) {
            appliedLevel = newLevel
            currentScale = newScale
            // Example: with a base of 40px, a change from level 0 to level 2 (scale 1.3) sets
            // 52px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, baseTextSize * currentScale)
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ApiFontScale, defStyleAttr, 0)
        baseTextSize = typedArray.getDimension(R.styleable.ApiFontScale_android_textSize, 0f)
        typedArray.recycle()
        // getDimension returns the 0f default when the attribute is absent, so any value under 1
        // falls back to the view's own size.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    fun setScale(baseSize: Float) {
        baseTextSize = baseSize
        appliedLevel = FontScaleManager.getInstance().getScaleLevel()
        currentScale = FontScaleManager.getInstance().scale.value ?: currentScale
        // Uses the manager's current scale, or the last applied one if none is set.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseTextSize * currentScale)
    }

    fun attach() {
        val ctx = textView.context
        // Only an activity that is the context itself or its direct base context is found; deeper
        // wrappers give null.
        val owner: LifecycleOwner? = when (ctx) {
            is FragmentActivity -> ctx
            is ContextWrapper -> if (ctx.baseContext is FragmentActivity) ctx.baseContext as LifecycleOwner else null
            else -> null
        }
        if (owner != null) {
            FontScaleManager.getInstance().scale.observe(owner, listener)
        } else {
            // Without a lifecycle the listener stays registered until detach is called.
            FontScaleManager.getInstance().scale.observeForever(listener)
        }
    }

    fun detach() {
        FontScaleManager.getInstance().scale.removeObserver(listener)
    }
}
