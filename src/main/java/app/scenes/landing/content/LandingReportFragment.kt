package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.scenes.R
import app.scenes.databinding.ItemBindingBase
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.security.settings.SettingsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingReportFragment: BaseBindingFragment() {
    override val layoutId: Int
        get() = R.layout.scenes_fragment_landing_content_report

    override val viewModel: ViewModelBase
        get() = ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(LandingHeaderReportViewModel::class.java)


    override fun initView() {
        val firstId = (mModel as LandingHeaderReportViewModel).controller().reportSceneIds?.get(0)
        val text = if (firstId != null) {
            (mModel as LandingHeaderReportViewModel).controller().getSceneName(firstId)
        } else {
            null
        }
        (mBinding as ItemBindingBase).textView.text = text
        (mBinding as ItemBindingBase).textView.setOnClickListener {
            if (firstId != null && firstId == 19) {
                SettingsStore.clearAll()
            }
            if (firstId != null) {
                ScenesManager.getInstance()
                    .open(requireContext(), firstId)
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
