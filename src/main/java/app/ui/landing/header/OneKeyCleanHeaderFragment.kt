/*
 * A landing header fragment that only supplies its layout and the activity-scoped
 * LandingHeaderReportViewModel; initData and initView do nothing.
 */
package app.ui.landing.header

import androidx.lifecycle.ViewModelProvider
import app.scenes.R.layout as LayoutIds
import app.ui.landing.header.HeaderFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import ads.nativead.NativeAdAdapter
import app.image.model.ImageModelKey
import com.drakeet.multitype.MultiTypeAdapter
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

class OneKeyCleanHeaderFragment : BaseBindingFragment() {

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_one_key_clean
    }

    override fun initData() {}

    override fun initView() {}

    override fun getViewModel(): ViewModelBase {
       return ViewModelProvider(requireActivity(), SceneViewModelFactory())
           .get(LandingHeaderReportViewModel::class.java)
    }

    /**
     * Built on first access, which needs an attached activity because of requireActivity; each
     * ImageModelKey row is drawn by a NativeAdAdapter whose status callback, the shared
     * AdStatusConsumer object, only casts the status.
     */
    val lazyPresenter = lazy {
        val mediaCleanAdapter = MultiTypeAdapter()
        mediaCleanAdapter.register(ImageModelKey::class, NativeAdAdapter(requireActivity(), AdStatusConsumer))
        mediaCleanAdapter
    }
}
