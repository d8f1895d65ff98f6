/*
 * Builds the media-picture ad template from the alternate button-frame binding and hands its views
 * to the renderer base class. The views are read through a binding that createView fills, so they
 * are null before that call.
 */
package app.news.ad.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.ui.model.AdCard
import app.news.core.ui.databinding.ButtonFrameAltBinding
import app.news.ad.template.R
import ui.host.renderer.AbstractRenderer

class MediaPicViewHolder : AbstractRenderer() {
    /**
     * Holds the most recent inflation; each createView call replaces it.
     */
    var binding: ButtonFrameAltBinding? = null
    override val containerView: ViewGroup? get() = binding?.container
    override val messageView: TextView? get() = binding?.title
    /**
     * The title slot maps to the binding's button, and the message slot maps to its title text.
     */
    override val titleView: TextView? get() = binding?.button
    override val imageView: ImageView? get() = binding?.image

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        val inflated: ButtonFrameAltBinding =
            DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_pic, parent, false)
        binding = inflated
        return inflated.root
    }
}
