/*
 * Inflates a tile layout through its view binding and serves its title, subtitle, message and icon
 * views to the renderer.
 */
package ad.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.main.databinding.MiniTileBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class MiniTileHolder : AbstractRenderer() {

    lateinit var binding: MiniTileBinding

    /**
     * These getters read the lateinit binding, so createView must have run before any is accessed.
     */
    override val titleView: TextView get() = binding.title
    override val subtitleView: TextView get() = binding.subtitle
    override val messageView: TextView get() = binding.message
    override val iconView: ImageView get() = binding.icon

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        // Each call replaces binding, so the getters then point at the newest inflated view.
        binding = MiniTileBinding.inflate(inflater, parent, false)
        return binding.root
    }
}
