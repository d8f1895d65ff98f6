/*
 * Inflates the single-media native ad layout and exposes only its image and container views to the
 * renderer base class. Both are read from the binding that createView stores.
 */
package ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ad.render.databinding.SingleMediaNativeBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class SingleMediaNativeAdRenderer : AbstractRenderer() {

    lateinit var binding: SingleMediaNativeBinding

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        binding = SingleMediaNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    /**
     * This reads the binding assigned in createView; accessing it earlier throws
     * UninitializedPropertyAccessException.
     */
    override val imageView: ImageView? get() = binding.adImage

    override val containerView: ViewGroup? get() = binding.adContainer

}
