/*
 * Fills a landing header's title and subtitle from a LandingHeaderReportViewModel. getViewModel
 * supplies that model, and initView casts mModel and mBinding to their concrete types, reading the
 * header data's consumer into the title and detail into the subtitle.
 */
package app.ui.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.landing.header.HeaderFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.scenes.R.layout as LayoutIds
import app.scenes.databinding.LandingHeaderBinding
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

class LandingHeaderFragment : BaseBindingFragment() {
    override fun getLayoutId(): Int =  LayoutIds.scenes_fragment_landing_header_clean
    override fun initData() {

    }

    override fun initView() {
        (mBinding as LandingHeaderBinding).titleView.text=(mModel as LandingHeaderReportViewModel).getHeaderData().consumer
        (mBinding as LandingHeaderBinding).subtitleView.text=(mModel as LandingHeaderReportViewModel).getHeaderData().detail
    }



    override fun getViewModel(): ViewModelBase {
        // Scoped to the activity, so fragments of the same activity share one instance.
        return ViewModelProvider(requireActivity(),SceneViewModelFactory())[LandingHeaderReportViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
