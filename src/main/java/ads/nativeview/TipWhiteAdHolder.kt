package ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.ui.model.AdCard
import ads.databinding.FragmentShareWeatherBinding
import ui.host.renderer.AbstractRenderer

internal class TipWhiteAdHolder : AbstractRenderer() {
    lateinit var binding: FragmentShareWeatherBinding

    override fun getActionView(): View? = binding.actionView

    override fun getIconView(): ImageView? = binding.iconView

    override fun getImageView(): ImageView? = binding.imageView

    override fun getMessageView(): TextView? = binding.messageView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentShareWeatherBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }
}
