package app.textscale

import androidx.lifecycle.Observer
import android.content.ContextWrapper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.refresh.fontscale.FontScaleManager
import java.lang.ref.WeakReference
import java.util.LinkedHashMap

/**
 * Holds TextView originals and scales them when scale value changes.
 * Attach/detach tied to view lifecycle via AttachStateChangeListener.
 */
class TextScaler {

    interface ScaleListener {
        /**
         * Called when a single TextView is scaled.
         */
        fun onTextScaled(textView: TextView, newTextSize: Float)

        /**
         * Called after full scale update operation.
         */
        fun onScaleChanged()
    }

    private val textSizes = LinkedHashMap<View, Float>()
    private var scale = 1f
    private var nestingDepth = 0
    private var attachListener: AttachStateListener? = null

    /**
     * This listener will be notified when text sizes are scaled.
     */
    var listener: ScaleListener? = null

    private val scaleObserver = Observer<Float> { newValue ->
        if (scale != newValue) {
            scale = newValue
            // Scale text views
            for ((view, originalSize) in textSizes) {
                (view as? TextView)?.let {
                    val newSize = originalSize * scale
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
                    listener?.onTextScaled(it, newSize)
                }
            }
            // Notify listener
            listener?.onScaleChanged()
        }
    }

    private fun collectTextSizes(view: View, isNested: Boolean) {
        if (!isNested) {
            nestingDepth++
        }
        when (view) {
            is ViewGroup -> {
                for (i in 0 until view.childCount) {
                    collectTextSizes(view.getChildAt(i), true)
                }
            }

            is TextView -> {
                val textSize = view.textSize
                val id = view.id
                textSizes[view] = textSize
            }
        }
    }

    /**
     * Records the text sizes below the root view once, applies the current scale
     * and follows scale changes while the root view is attached.
     */
    fun attachTo(rootView: View) {
        if (nestingDepth <= 0) {
            collectTextSizes(rootView, false)
        }
        val currentScale = FontScaleManager.getInstance().scale.value ?: 1f
        scaleObserver.onChanged(currentScale)
        if (attachListener?.viewRef?.get() == rootView) return
        val listener = AttachStateListener(rootView)
        attachListener = listener
        rootView.addOnAttachStateChangeListener(listener)
        if (rootView.isAttachedToWindow) {
            listener.onViewAttachedToWindow(rootView)
        }
    }

    private inner class AttachStateListener(view: View) :
        View.OnAttachStateChangeListener {
        val viewRef = WeakReference(view)
        override fun onViewAttachedToWindow(v: View) {
            val activity = when (val context = v.context) {
                is FragmentActivity -> context
                is ContextWrapper -> context.baseContext as? FragmentActivity
                else -> null
            }
            if (activity != null) {
                FontScaleManager.getInstance().scale.observe(activity, scaleObserver)
            } else {
                FontScaleManager.getInstance().scale.observeForever(scaleObserver)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            FontScaleManager.getInstance().scale.removeObserver(scaleObserver)
        }
    }
}
