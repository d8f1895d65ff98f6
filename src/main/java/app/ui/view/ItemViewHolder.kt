/*
 * Inflates a data-bound card layout and hands its child views to the AbstractRenderer base through
 * overridden view properties. createView must run first, because it stores the binding that every
 * getter reads, and until then each getter returns null.
 */
package app.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import ad.sdk.core.R
import app.ad.databinding.BaseAdBinding
import ui.host.renderer.AbstractRenderer
import app.ad.ui.model.AdCard

class ItemViewHolder : AbstractRenderer() {

    /**
     * Null until createView runs, and each later call replaces it, so the getters follow the
     * layout inflated most recently.
     */
    private var binding: BaseAdBinding? = null

    override val containerView: ViewGroup? get() = binding?.containerLayout

    override val titleView: TextView? get() = binding?.adButton

    override val subtitleView: TextView? get() = binding?.adDescription

    override val iconView: ImageView? get() = binding?.adIcon

    override val imageView: ImageView? get() = binding?.adLogo

    override val messageView: TextView? get() = binding?.adTitle

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        // attachToRoot is false, so parent only supplies layout params and the returned root stays
        // unattached for the caller to add.
        val inflated: BaseAdBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.api_default_native,
            parent,
            false,
            null
        )
        binding = inflated
        return inflated.root
    }
}
