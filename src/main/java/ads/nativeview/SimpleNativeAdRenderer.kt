/*
 * Inflates the simple native ad layout and exposes its container, title, message and image views
 * through the renderer's overridable view properties. All of these are read from the one binding
 * that createView sets.
 */
package ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.databinding.SimpleNativeBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class SimpleNativeAdRenderer : AbstractRenderer() {

    lateinit var binding: SimpleNativeBinding

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        // Passing false leaves the returned root unattached: parent only supplies layout params
        // here.
        binding = SimpleNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    /**
     * Every view getter reads the lateinit binding, so calling one before createView throws
     * UninitializedPropertyAccessException.
     */
    override val containerView: ViewGroup? get() = binding.adContainer

    override val titleView: TextView? get() = binding.adTitle

    override val messageView: TextView? get() = binding.adMessage

    override val imageView: ImageView? get() = binding.adImage

}
