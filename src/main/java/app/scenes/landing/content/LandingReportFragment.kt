/*
 * Shows the name of the first selected scene as clickable text; a click opens that scene. The view
 * model is shared with sibling fragments through the activity, and the selection is read once in
 * initView.
 */
package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import app.mvvm.base.BaseBindingFragment
import app.scenes.R
import app.scenes.databinding.ItemBindingBase
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.security.settings.SettingsStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingReportFragment: BaseBindingFragment<ItemBindingBase, LandingHeaderReportViewModel>() {
    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_content_report

    override fun getViewModel(): LandingHeaderReportViewModel = ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(LandingHeaderReportViewModel::class.java)


    override fun initView() {
        // The id is null when the selection list is null, and a non-null list must hold at least
        // one entry.
        val firstId = (mModel as LandingHeaderReportViewModel).controller().getSelectedIds()?.get(0)
        val text = if (firstId != null) {
            (mModel as LandingHeaderReportViewModel).controller().getSceneName(firstId)
        } else {
            null
        }
        (mBinding as ItemBindingBase).textView.text = text
        (mBinding as ItemBindingBase).textView.setOnClickListener {
            // SettingsStore is cleared only for id 19, and before the scene opens.
            if (firstId != null && firstId == 19) {
                SettingsStore.clearAll()
            }
            // A click does nothing when no id was found.
            if (firstId != null) {
                ScenesManager.getInstance()
                    .openScene(requireContext(), firstId)
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
