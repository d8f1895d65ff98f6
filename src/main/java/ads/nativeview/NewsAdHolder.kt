/*
 * Renders an AdCard into the news layout and exposes only the container, image, message and
 * subtitle views, so the action and icon views keep whatever AbstractRenderer provides.
 */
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

    override val containerView: ViewGroup? get() = binding.container

    override val imageView: ImageView? get() = binding.imageView

    override val messageView: TextView? get() = binding.messageView

    override val subtitleView: TextView? get() = binding.subtitleView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)
        // Passing false means the parent only supplies layout params, so the returned root is left
        // unattached for the caller to add.
        binding = NewsAdBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }
}
