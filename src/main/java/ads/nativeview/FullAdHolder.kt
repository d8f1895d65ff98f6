/*
 * Renders an AdCard into a full-size layout by inflating FullAdBinding and exposing its container,
 * action, icon, image, message and subtitle views through the AbstractRenderer overrides.
 * createView must run before any of these getters are read, because each one reads the lateinit
 * binding and would throw until it is assigned.
 */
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

    override val containerView: ViewGroup? get() = binding.container

    override val actionView: View? get() = binding.actionView

    override val iconView: ImageView? get() = binding.iconView

    override val imageView: ImageView? get() = binding.imageView

    override val messageView: TextView? get() = binding.messageView

    override val subtitleView: TextView? get() = binding.subtitleView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FullAdBinding.inflate(layoutInflater, parent, false)
        // The Lottie animation is set up and started during inflation, before the view is
        // attached. With an INFINITE repeat count it keeps looping until something else stops it.
        binding.animationView.apply {
            imageAssetsFolder = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 220)
            setAnimation(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 207))
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        return binding.root
    }

}
