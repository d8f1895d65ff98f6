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
        binding = TipNativeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }

    override fun getActionView(): View? {
        return binding.adAction
    }

    override fun getIconView(): ImageView? {
        return binding.adIcon
    }

    override fun getMessageView(): TextView? {
        return binding.adMessage
    }

    override fun getImageView(): ImageView? {
        return binding.adImage
    }

}
