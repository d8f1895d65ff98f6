package app.cooldown.task

import OooOoo.ooO0OO0O.o0oo0Oo
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.util.text.TextHelper
import app.crash.FragmentReplacer
import app.feed.link.ResultCallback
import app.modules.feed.link.TriCallback
import app.mvvm.base.ViewModelBase
import app.modules.scenes.R
import app.scenes.databinding.CoolDownBindingBase
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.task.ui.TaskFragment
import com.vellafen.sceneslib.ui.LottieFragment

class CoolDownFragment : LottieFragment() {
    var resultCallback: ResultCallback<Boolean>? = null

    val coolDownModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(
            CoolDownViewModel::class.java
        )
    }

    companion object {
        init {
            o0oo0Oo.oO0O00O(byteArrayOf(), 151)
        }

        @JvmStatic
        fun requireBinding(fragment: CoolDownFragment): CoolDownBindingBase =
            fragment.mBinding as CoolDownBindingBase
    }

    override fun playStartStep(callback: ResultCallback<Boolean>) {
        val model = mModel as LandingHeaderReportViewModel
        model.startAnim(requireBinding(this).lottieView, callback)
        (mModel as LandingHeaderReportViewModel).setProgressListener(
            coolDownModel.taskCount(),
            object : TriCallback<Int, Int, Boolean> {
                override fun onCallback(total: Int, current: Int, finished: Boolean) {
                    // 进度到达最后一项时播放完成动画
                    if (current >= total - 1) {
                        (mModel as LandingHeaderReportViewModel).completeAnim(
                            requireBinding(this@CoolDownFragment).lottieView,
                            callback
                        )
                    }
                }
            })
    }

    override fun initObserver() {
        super.initObserver()
        coolDownModel.progress.observe(viewLifecycleOwner) {
            requireBinding(this).countText.text = "" + it
        }
    }


    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val sp = TextHelper.highlightKeywords(
            o0oo0Oo.oO0O00O(byteArrayOf(), 151),
            arrayOf(),
            Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 193))
        )
        requireBinding(this).watchTipInclude.tipText.text = sp
        (mModel as LandingHeaderReportViewModel).taskTipVisible.observe(this, VisibilityObserver(this))


        // UI 逻辑
        requireBinding(this).headerInclude.headerBackground.setBackgroundResource(android.R.color.transparent)

        val toolbar: Toolbar = requireBinding(this).headerInclude.toolbar
        toolbar.title =
            (mModel as LandingHeaderReportViewModel).sceneConfig().title
        toolbar.navigationIcon = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(
            LandingHeaderReportViewModel::class.java
        )
    }

    override fun playLoadingStep(callback: ResultCallback<Boolean>) {
        requireBinding(this).countText.visibility = View.VISIBLE
        coolDownModel.taskCount()
        val taskFragment = TaskFragment()
        FragmentReplacer.replaceFragment(
            childFragmentManager,
            taskFragment,
            R.id.task_layout,
            ""
        )
        (mModel as LandingHeaderReportViewModel).loadingAnim(requireBinding(this).lottieView, callback)
    }

    override fun dispatchResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun playEndStep(callback: ResultCallback<Boolean>) {
        requireBinding(this).countText.visibility = View.GONE
        (mModel as LandingHeaderReportViewModel).endAnim(
            requireBinding(this).lottieView,
            callback
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_cool_down
    }


}
