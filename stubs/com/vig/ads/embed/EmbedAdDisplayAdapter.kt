// Stands in for com.vig.ads.embed.EmbedAdDisplayAdapter of the embedded-ad SDK (not served): the boxes of an
// article page that take a native ad, handed to its display callback. No box is set here until a caller sets one.
package com.vig.ads.embed

import android.view.ViewGroup
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdDisplayAdapter {
    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    fun interface DisplayCallback {
        fun displayAd(container: ViewGroup, closeable: Closeable?, type: EmbedAdType)
    }

    var displayCallback: DisplayCallback? = null
    var jsCallback: Any? = null
    var innerEmbedBox: WeakReference<ViewGroup>? = null
    var bottomBox: WeakReference<ViewGroup>? = null

    /** Hands the box to the display callback; closing empties the box. */
    fun showAd(container: ViewGroup, type: EmbedAdType) {
        displayCallback?.displayAd(container, Closeable { container.removeAllViews() }, type)
    }
}
