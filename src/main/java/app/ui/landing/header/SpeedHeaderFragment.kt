/*
 * Shows the speed-scene landing header: it starts an animation, fills a title and a description
 * from the activity-scoped LandingHeaderReportViewModel, and for scene type 10 may give the
 * container a fixed height. As in the default header, the base fragment must set mBinding and
 * mModel before initView casts them.
 */
package app.ui.landing.header

import androidx.lifecycle.ViewModelProvider
import app.ui.landing.header.HeaderFragment as BaseBindingFragment
import app.mvvm.base.ViewModelBase
import app.core.scenes.R.layout as LayoutIds
import app.core.scenes.databinding.SpeedHeaderBinding
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.util.text.TextHelper as StringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/**
 * 着陆页，顶部，加速场景显示
 */
class SpeedHeaderFragment : BaseBindingFragment() {
    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_header_speed

    override fun getViewModel(): ViewModelBase? = ViewModelProvider(requireActivity(),SceneViewModelFactory())[LandingHeaderReportViewModel::class.java]

    override fun initView() {
        with(mBinding as SpeedHeaderBinding) {
            speedAnimation.setAnimation(StringDecoder.decode(byteArrayOf(), 13))
            speedAnimation.speed = 1f
            speedAnimation.repeatCount = 1
            speedAnimation.playAnimation()
            speedTitle.text = (mModel as LandingHeaderReportViewModel).getSceneData().consumer
            speedDesc.text = (mModel as LandingHeaderReportViewModel).getSceneData().description

            // 类型 10 且管理器要求时，把头部高度固定为 300
            val sceneData = (mModel as LandingHeaderReportViewModel).getSceneData()
            if (sceneData.type == 10){
                if (ScenesManager.getInstance().useCompactHeader()){
                    val layoutParams = speedContainer.layoutParams
                    // LayoutParams.height is in raw pixels, not dp, so the header looks taller or
                    // shorter on screens with different densities.
                    layoutParams.height = 300
                    // Assigning the params back makes the view use the new height, and
                    // requestLayout schedules a new layout pass so the change shows.
                    speedContainer.layoutParams = layoutParams
                    speedContainer.requestLayout()
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
