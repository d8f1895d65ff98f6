/*
 * Shows the default landing header by filling a title and a description from the scene data of a
 * view model that is shared at activity scope. The base fragment supplies mBinding and mModel from
 * getLayoutId and getViewModel, and initView casts both, so they must be set before it runs.
 */
package app.ui.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.landing.header.HeaderFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.core.scenes.R.layout as LayoutIds
import app.scenes.databinding.LandingHeaderBindingBase
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory

/**
 * 着陆页，顶部，默认显示
 */
class DefaultHeaderFragment : BaseBindingFragment() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_default

    /**
     * Scoping the provider to requireActivity lets every header fragment in the same activity get
     * one shared LandingHeaderReportViewModel, and the call throws if the fragment is not
     * attached.
     */
    override fun getViewModel(): ViewModelBase? = ViewModelProvider(requireActivity(), SceneViewModelFactory())[LandingHeaderReportViewModel::class.java]

    override fun initView() {
        with(mBinding as LandingHeaderBindingBase) {
            headerTitle.text = (mModel as LandingHeaderReportViewModel).getSceneData().consumer
            headerDesc.text = (mModel as LandingHeaderReportViewModel).getSceneData().description
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
