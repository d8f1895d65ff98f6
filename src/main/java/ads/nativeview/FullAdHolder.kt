package ads.nativeview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.ui.model.AdCard
import com.airbnb.lottie.LottieDrawable
import ads.databinding.FullAdBinding
import ui.host.renderer.AbstractRenderer

internal class FullAdHolder : AbstractRenderer() {
    lateinit var binding: FullAdBinding

    override fun getContainerView(): ViewGroup? = binding.container

    override fun getActionView(): View? = binding.actionView

    override fun getIconView(): ImageView? = binding.iconView

    override fun getImageView(): ImageView? = binding.imageView

    override fun getMessageView(): TextView? = binding.messageView

    override fun getSubtitleView(): TextView? = binding.subtitleView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FullAdBinding.inflate(layoutInflater, parent, false)
        binding.animationView.apply {
            imageAssetsFolder = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 220)
            setAnimation(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 207))
            repeatCount = LottieDrawable.INFINITE
            o0o00oO()
        }
        return binding.root
    }

}
