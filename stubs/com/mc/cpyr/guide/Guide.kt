// Stands in for the coach-mark guide library com.mc.cpyr.guide (the vendor's, not served): a builder under the
// names its callers call (app/news/guide GuideLauncher, SecondGuideLauncher) and the guide it makes: a mask
// over the activity's content with a tappable highlight over the target view and the components' views below
// it. A tap on the highlight goes to the click listener; a tap on the mask too, and it dismisses the guide
// where the builder allows it. Shown/dismissed go to the visibility listener.
package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

class Guide private constructor(private val builder: Builder) {

    /** A view the guide shows below the target. */
    interface Component {
        fun getView(inflater: LayoutInflater): View
    }

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    interface OnClickListener {
        fun onTargetClick(target: View)
        fun onMaskClick(mask: View) {}
    }

    /** The builder's settings object. */
    class Config {
        /** Whether the mask covers the target too (stored; this stand-in always leaves the highlight tappable). */
        var oo0oo00 = true
    }

    class Builder {
        internal var target: View? = null
        internal var alpha = 150
        internal var padding = 0
        internal var dismissOnMaskClick = false
        internal var visibilityListener: OnVisibilityChangedListener? = null
        internal var clickListener: OnClickListener? = null
        internal val components = ArrayList<Component>()
        val oooOO0Oo = Config()

        fun ooOo0ooO(view: View) = apply { target = view }
        fun oo0oo00(maskAlpha: Int) = apply { alpha = maskAlpha }
        /** Corner of the highlight (a plain rectangle here). */
        fun ooO0o0oO(corner: Int) = apply { }
        fun o0Oo00oO(highlightPadding: Int) = apply { padding = highlightPadding }
        fun oooOO0Oo(dismiss: Boolean) = apply { dismissOnMaskClick = dismiss }
        fun oOOoOOO(listener: OnVisibilityChangedListener) = apply { visibilityListener = listener }
        fun OooO0oo(listener: OnClickListener) = apply { clickListener = listener }
        fun o0oo0Oo(component: Component) = apply { components.add(component) }
        fun o00ooO0O(activity: Activity): Guide = Guide(this)
    }

    private var mask: FrameLayout? = null

    /** Shows the mask over [activity]'s content. */
    fun OooO0oo(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val target = builder.target!!
        val pos = IntArray(2).also { target.getLocationInWindow(it) }
        val origin = IntArray(2).also { content.getLocationInWindow(it) }
        val p = builder.padding
        val layer = FrameLayout(activity)
        layer.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0))
        layer.setOnClickListener {
            builder.clickListener?.onMaskClick(it)
            if (builder.dismissOnMaskClick) dismiss()
        }
        val highlight = View(activity)
        highlight.setOnClickListener { builder.clickListener?.onTargetClick(target) }
        layer.addView(highlight, FrameLayout.LayoutParams(target.width + 2 * p, target.height + 2 * p).apply {
            leftMargin = pos[0] - origin[0] - p
            topMargin = pos[1] - origin[1] - p
        })
        val below = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val inflater = LayoutInflater.from(activity)
        builder.components.forEach { below.addView(it.getView(inflater)) }
        layer.addView(below, FrameLayout.LayoutParams(-2, -2).apply {
            leftMargin = pos[0] - origin[0]
            topMargin = pos[1] - origin[1] + target.height + p
        })
        content.addView(layer, ViewGroup.LayoutParams(-1, -1))
        mask = layer
        builder.visibilityListener?.onShown()
    }

    /** Takes the mask away; the visibility listener hears it once. */
    fun dismiss() {
        val layer = mask ?: return
        mask = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        builder.visibilityListener?.onDismiss()
    }

    /** Dismisses the guide (the name the launchers call before showing a new one). */
    fun o0Oo00oO() = dismiss()

    companion object {
        @JvmStatic
        fun o0oo0Oo() = Builder()
    }
}
