/*
 * Inflates a card layout through its view binding and hands the renderer its title, message,
 * container and image views from that binding.
 */
package ad.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.main.databinding.CardBtnImageBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class CardBtnImageHolder : AbstractRenderer() {

    lateinit var binding: CardBtnImageBinding

    /**
     * Each getter reads binding on every access, so using these before createView throws
     * UninitializedPropertyAccessException.
     */
    override val titleView: TextView get() = binding.title
    override val messageView: TextView get() = binding.message
    override val containerView: ViewGroup get() = binding.container
    override val imageView: ImageView get() = binding.image

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // False leaves attaching to the caller; parent only supplies layout parameters.
        binding = CardBtnImageBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
