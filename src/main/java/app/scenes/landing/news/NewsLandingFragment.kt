/*
 * Shows a scene landing screen whose look is picked once per fragment instance at random from the
 * styles whose switches are on. The view model comes from the host activity, and its scene
 * controller fills both the content and guide containers with that one style. The system back key
 * and the toolbar navigation button run the same exit: report a landing event, navigate to a
 * routed path, then finish the activity.
 */
package app.scenes.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.net.util.AppProxy
import app.net.util.EventDispatcher
import app.android.ThemeUtils
import app.mvvm.base.BaseBindingFragment
import app.core.scenes.R
import app.core.scenes.databinding.AppBarContentBinding
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as StringCipher

class NewsLandingFragment : BaseBindingFragment<AppBarContentBinding, LandingHeaderReportViewModel>() {
    /**
     * Fixed for this instance's lifetime, so a newly created fragment may draw a different style.
     */
    val landingStyle: ScenesLandingStyle

    init {
        // 按开关收集可用的落地样式，从中随机选一个
        val landingStyles = arrayListOf<ScenesLandingStyle>()
        if (ScenesManager.getInstance().isSpeedAvailable())
            landingStyles.add(ScenesLandingStyle.SPEED)
        if (ScenesManager.getInstance().isCleanAvailable())
            landingStyles.add(ScenesLandingStyle.CLEAN)
        // This check is inverted: NEWS is offered only when AppProxy reports disabled.
        if (!AppProxy.isEnabled())
            landingStyles.add(ScenesLandingStyle.NEWS)
        // With speed and clean available and the proxy enabled, the list is [SPEED, CLEAN] and one
        // is drawn; if nothing qualifies, randomOrNull gives null and DEFAULT is used.
        landingStyle = landingStyles.randomOrNull() ?: ScenesLandingStyle.DEFAULT
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 197)
        }

        // 上报落地页事件
        fun reportLandingEvent(fragment: NewsLandingFragment) {
            val sceneController = fragment.mModel.getSceneController()
            val sceneItem = sceneController.getInfo()
            val properties = HashMap<String, String>()

            // Each selected name is appended with a trailing plus, so two ids give "A+B+".
            var selectedNames = ""
            sceneController.selectedIds.forEach {
                selectedNames = "$selectedNames${sceneController.getSceneName(it)}+"
            }

            // Only guide types 201 and 202 add an extra property; any other value adds none.
            when (sceneController.guideType) {
                201 -> {
                    properties[StringCipher.decode(byteArrayOf(), 133)] = selectedNames
                }
                202 -> {
                    properties[StringDecoder.decode(byteArrayOf(), 12)] = StringCipher.decode(byteArrayOf(), 70)
                }

            }


            // These entries are added for every guide type before the map is broadcast.
            properties[StringDecoder.decode(byteArrayOf(), 17)] = sceneItem.name
            properties[StringCipher.decode(byteArrayOf(), 190)] = StringCipher.decode(byteArrayOf(), 161)

            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 174), properties)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_news
    }

    override fun getViewModel(): LandingHeaderReportViewModel {
        // Scoped to the activity, so this needs the fragment attached and shares the instance with
        // the activity's other users.
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(LandingHeaderReportViewModel::class.java)
    }

    override fun initView() {
        // 添加拦截返回键
        activity?.onBackPressedDispatcher?.addCallback(object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                reportLandingEvent(this@NewsLandingFragment)
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 41)).navigation()
                requireActivity().finish()
            }
        })
        // 标题栏背景随主题
        mBinding.scenesToolbarView.root
            .setBackgroundResource(ThemeUtils.getHomeTheme(requireContext()))
        mBinding.scenesToolbarView.toolbar.title = mModel.getSceneInfo().name
        mBinding.scenesToolbarView.toolbar.setNavigationOnClickListener {
            // Inside this lambda, this is the fragment, so the exit matches the back key's.
            reportLandingEvent(this)
            ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 7)).navigation()
            requireActivity().finish()
        }

        // 填充场景落地
        mModel.getSceneController().showScene(requireActivity(), mBinding.content, landingStyle)
        // 填充引导样式
        mModel.getSceneController().showSceneGuide(requireActivity(), mBinding.guideContainer, landingStyle)
    }

    override fun initData() {

    }

}
