/*
 * A landing header fragment that lists the entries of a red packet landing in a vertical
 * RecyclerView. getViewModel takes the activity-scoped LandingHeaderReportViewModel, initData
 * copies its entries when the landing content is a RedPacketLanding, and initView sorts a copy for
 * a MultiTypeAdapter, so initData must run before initView.
 */
package app.ui.landing.header

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scenes.R.layout as LayoutIds
import app.ui.landing.header.HeaderFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.scan.adapter.SceneHostAdapter
import app.scenes.databinding.LandingHeaderEnvelopeBinding
import app.scenes.model.Item
import app.camera.check.scenes.RedPacketLanding
import com.drakeet.multitype.MultiTypeAdapter
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

/**
 * Landing page header that lists the sorted entries of a red packet landing.
 */
class EnvelopeHeaderFragment : BaseBindingFragment() {

    /**
     * Stays null unless the landing content is a RedPacketLanding, and then no rows are shown.
     */
    private var items: List<Item>? = null

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_envelope
    }

    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(LandingHeaderReportViewModel::class.java)
    }

    override fun initData() {
        val landingContent = (getMModel() as LandingHeaderReportViewModel).landingContent
        if (landingContent is RedPacketLanding) {
            items = landingContent.entries
        }
    }

    override fun initView() {
        val landingHeaderEnvelopeBinding = getMBinding() as LandingHeaderEnvelopeBinding
        landingHeaderEnvelopeBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapterLazy = lazy {
            val adapter = MultiTypeAdapter()
            // Every Item row is drawn by a SceneHostAdapter with showDelay on.
            adapter.register(Item::class, SceneHostAdapter().apply { showDelay = true })
            adapter
        }
        landingHeaderEnvelopeBinding.recyclerView.adapter = adapterLazy.value
        items?.run {
            if (isNotEmpty()) {
                // Sorts a new mutable copy in Item's natural order, so the view model's entries
                // keep their own order.
                val list = toMutableList()
                if (list.size > 1) {
                    list.sort()
                }
                adapterLazy.value.items = list
            }
        }
        // Runs even when no items were set.
        adapterLazy.value.notifyDataSetChanged()
    }
}
