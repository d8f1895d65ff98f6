/*
 * Two bindings for native ad layouts on the shared no-op base; each looks its four views up when
 * built, and its inflate wraps whatever root LayoutInflater returns.
 */
package app.ad.render.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ad.dialog.R

/** Binding of the simple native ad (ads_simple_native): media container, title, message, image. */
class SimpleNativeBinding(root: View) : AdViewBinding(root) {
    /**
     * requireViewById throws when an id is absent, so a layout change that drops one of these
     * views fails at construction.
     */
    val adContainer: FrameLayout = root.requireViewById(R.id.ad_container)
    val adTitle: TextView = root.requireViewById(R.id.ad_title)
    val adMessage: TextView = root.requireViewById(R.id.ad_message)
    val adImage: ImageView = root.requireViewById(R.id.ad_image)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            SimpleNativeBinding(inflater.inflate(R.layout.ads_simple_native, parent, attach))
    }
}

/** Binding of the tip native ad (ads_tip_native): action, icon, message, image. */
class TipNativeBinding(root: View) : AdViewBinding(root) {
    /**
     * The action is typed as a plain View, so any clickable view type in ads_tip_native satisfies
     * it.
     */
    val adAction: View = root.requireViewById(R.id.ad_action)
    val adIcon: ImageView = root.requireViewById(R.id.ad_icon)
    val adMessage: TextView = root.requireViewById(R.id.ad_message)
    val adImage: ImageView = root.requireViewById(R.id.ad_image)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            TipNativeBinding(inflater.inflate(R.layout.ads_tip_native, parent, attach))
    }
}
