/*
 * Inflates the ad card layout through data binding and hands its child views to the
 * AbstractRenderer base through overridden view properties. createView has to run first because it
 * assigns the binding that every view getter reads. Each later call replaces that binding, so the
 * getters then return views from the newest layout.
 */
package app.ads.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.dialog.R.layout as FeedLayoutIds
import app.ads.ui.feature.content.databinding.ContentAdViewBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class ContentAdViewHolder(
) : AbstractRenderer() {
    /**
     * Reading any view property before createView has assigned this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentAdViewBinding

    override fun createView(context: Context, parent: ViewGroup, contentAd: AdCard): View {
        // attachToParent is false, so the returned root is not added to parent here; parent only
        // supplies layout parameters.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            FeedLayoutIds.es_content_ad_view,
            parent, false, null
        )
        return binding.root
    }

    override val containerView: ViewGroup get() {
        return binding.container
    }

    override val titleView: TextView get() {
        return binding.title
    }

    override val imageView: ImageView get() {
        return binding.image
    }

    override val iconView: ImageView get() {
        return binding.icon
    }

    override val messageView: TextView get() {
        return binding.message
    }

    override val subtitleView: TextView get() {
        return binding.subtitle
    }
}
