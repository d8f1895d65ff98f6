/*
 * Supplies the ad renderer with views from an inflated ad layout: the container, the title and, as
 * the message view, the download text.
 */
package app.gallery.nativerender

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer
import app.media.binding.AdBaseBinding

class NativeRenderHolder : AbstractRenderer() {

    /**
     * createView must run before any view getter below, or reading this lateinit property throws.
     */
    lateinit var binding: AdBaseBinding

    override val containerView: ViewGroup get() = binding.containerLayout
    override val titleView: TextView get() = binding.adNameView
    override val messageView: TextView? get() = binding.adDownloadView

    override fun createView(
        ctx: Context,
        parent: ViewGroup,
        card: AdCard
    ): View {
        binding = AdBaseBinding.inflate(
            LayoutInflater.from(ctx),
            parent,
            false
        )
        return binding.root
    }
}
