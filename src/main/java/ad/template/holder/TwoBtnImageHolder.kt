/*
 * Inflates an image card through its view binding, exposes five of its views to the renderer, and
 * forwards taps on its button to a replaceable listener.
 */
package ad.template.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.app.main.databinding.TwoBtnImageBinding
import app.ad.ui.model.AdCard
import ui.host.renderer.AbstractRenderer

class TwoBtnImageHolder : AbstractRenderer() {

    /**
     * Read at tap time, so it may be set or changed after createView; while null, taps do nothing.
     */
    var clickListener: View.OnClickListener? = null

    lateinit var binding: TwoBtnImageBinding

    override val titleView: TextView get() = binding.title
    override val subtitleView: TextView get() = binding.subtitle
    override val messageView: TextView get() = binding.message
    override val imageView: ImageView get() = binding.image
    override val containerView: ViewGroup get() = binding.container

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        val inflater = LayoutInflater.from(context)
        binding = TwoBtnImageBinding.inflate(inflater, parent, false)
        // The lambda looks up clickListener on each click rather than capturing its value at
        // inflation.
        binding.button.setOnClickListener {
            clickListener?.onClick(it)
        }
        return binding.root
    }
}
