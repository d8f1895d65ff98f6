package ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.ui.model.AdCard
import ads.databinding.NewsAdBinding
import ui.host.renderer.AbstractRenderer

internal class NewsAdHolder : AbstractRenderer() {
    lateinit var binding: NewsAdBinding

    override fun getContainerView(): ViewGroup? = binding.container

    override fun getImageView(): ImageView? = binding.imageView

    override fun getMessageView(): TextView? = binding.messageView

    override fun getSubtitleView(): TextView? = binding.subtitleView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = NewsAdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }
}
