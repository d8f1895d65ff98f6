package app.ads.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.chapter.pager.FeedLayoutIds
import app.ads.ui.feature.content.databinding.ContentAdViewBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class ContentAdViewHolder(
) : AbstractRenderer() {
    lateinit var binding: ContentAdViewBinding

    override fun createView(context: Context, parent: ViewGroup, contentAd: AdCard): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            FeedLayoutIds.es_content_ad_view,
            parent, false, null
        )
        return binding.root
    }

    override fun getContainerView(): ViewGroup {
        return binding.container
    }

    override fun getTitleView(): TextView {
        return binding.title
    }

    override fun getImageView(): ImageView {
        return binding.image
    }

    override fun getIconView(): ImageView {
        return binding.icon
    }

    override fun getMessageView(): TextView {
        return binding.message
    }

    override fun getSubtitleView(): TextView {
        return binding.subtitle
    }
}
