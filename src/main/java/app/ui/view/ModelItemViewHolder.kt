/*
 * Inflates a data-bound container layout and exposes only its container to the AbstractRenderer
 * base.
 */
package app.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ad.sdk.core.R
import app.ad.databinding.BaseContainerBinding
import ui.host.renderer.AbstractRenderer
import app.ad.ui.model.AdCard

class ModelItemViewHolder : AbstractRenderer() {

    /**
     * Reading containerView before createView throws UninitializedPropertyAccessException, because
     * this stays unassigned until then.
     */
    private lateinit var binding: BaseContainerBinding

    override val containerView: ViewGroup get() = binding.containerLayout

    override fun createView(context: Context, parent: ViewGroup, data: AdCard): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.api_default_native_model,
            parent,
            false,
            null
        )
        return binding.root
    }
}
