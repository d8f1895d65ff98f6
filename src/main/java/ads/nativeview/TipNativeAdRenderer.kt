/*
 * Inflates the tip native ad layout and exposes its action, icon, message and image views as the
 * renderer's view properties. Each one reads the binding that createView assigns.
 */
package ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.render.databinding.TipNativeBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class TipNativeAdRenderer : AbstractRenderer() {

    lateinit var binding: TipNativeBinding

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        // Each call replaces the stored binding, so after a second createView the getters return
        // views from the newest inflated layout.
        binding = TipNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override val actionView: View? get() = binding.adAction

    override val iconView: ImageView? get() = binding.adIcon

    override val messageView: TextView? get() = binding.adMessage

    override val imageView: ImageView? get() = binding.adImage

}
