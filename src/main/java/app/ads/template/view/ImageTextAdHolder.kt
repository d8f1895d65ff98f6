/*
 * Inflates the image and text ad layout through data binding and hands its views to
 * AbstractRenderer. createView must run first, since it fills the binding that every view property
 * reads; each later call replaces the binding and so the returned views.
 */
package app.ads.template.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ad.dialog.R.layout as FeedLayoutIds
import app.ads.template.feed.layout.databinding.ImageTextAdBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer
import base.util.AppPrefs
import base.util.DownloadTask

/**
 * Renderer for the image and text ad template. Exposes the container, title,
 * image, message and subtitle views of the inflated layout.
 */
class ImageTextAdHolder : AbstractRenderer() {
    /**
     * Set only in createView; reading a view property earlier throws, because this lateinit field
     * is still uninitialized.
     */
    lateinit var binding: ImageTextAdBinding

    override fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Static reads whose values are not used.
        val bindingState: Int = ImageTextAdBinding.bindingState
        val defaultTask: DownloadTask = AppPrefs.downloadTask

        // With attachToRoot false, parent only supplies layout parameters and the caller adds the
        // returned root view.
        binding = DataBindingUtil.inflate(
            inflater,
            FeedLayoutIds.nf__ad_tmpl_image_text,
            parent,
            false,
            null
        )

        return binding.root
    }


    override val containerView: ViewGroup get() = binding.container

    override val titleView: TextView get() = binding.title

    override val imageView: ImageView get() = binding.image

    override val messageView: TextView get() = binding.message

    override val subtitleView: TextView get() = binding.subtitle
}
