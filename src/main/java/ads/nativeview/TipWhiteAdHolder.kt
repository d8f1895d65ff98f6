/*
 * Renders an AdCard into the FragmentShareWeatherBinding layout and exposes the action, icon,
 * image and message views, with no container or subtitle override.
 */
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
    /**
     * Assigned only in createView, so reading any of the view getters before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShareWeatherBinding

    override val actionView: View? get() = binding.actionView

    override val iconView: ImageView? get() = binding.iconView

    override val imageView: ImageView? get() = binding.imageView

    override val messageView: TextView? get() = binding.messageView

    override fun createView(context: Context, parent: ViewGroup, ad: AdCard): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = FragmentShareWeatherBinding.inflate(layoutInflater, parent, false)
        return binding.root
    }
}
