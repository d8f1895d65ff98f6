/*
 * Renders the simple media ad template on a header layout and routes the renderer base class's
 * slots to the header's views. Every getter goes through the binding, so createView must run
 * before any view is read.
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
import app.news.core.ui.databinding.HeaderBinding
import app.news.ad.template.R
import ui.host.renderer.AbstractRenderer

class MediaSimpleViewHolder : AbstractRenderer() {
    var binding: HeaderBinding? = null
    /**
     * The container slot is the header's layout group.
     */
    override val containerView: ViewGroup? get() = binding?.headerLayout
    override val messageView: TextView? get() = binding?.titleText
    /**
     * The title slot maps to the subtitle text, and the message slot maps to the title text.
     */
    override val titleView: TextView? get() = binding?.subtitleText
    /**
     * The image slot maps to the header's back icon.
     */
    override val imageView: ImageView? get() = binding?.backIcon

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        val inflated: HeaderBinding =
            DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_simple, parent, false)
        binding = inflated
        return inflated.root
    }
}
