package app.scenes.securitycheck

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.scenes.core.R
import app.scenes.core.databinding.SecurityCheckBinding
import app.net.progress.SpanUtils
import app.util.text.TextHelper
import app.scenes.feed.link.Callback
import app.feed.link.ResultCallback
import app.mvvm.base.ViewModelBase
import app.task.ui.TaskFragment
import app.crash.FragmentReplacer
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.support.strings.decode.impl.StringDecoder
import app.support.text.builder.BuilderHelper

import android.graphics.Color
import android.view.View

import com.vellafen.sceneslib.ui.LottieFragment

import java.util.Locale

class SecurityCheckFragment : LottieFragment() {
    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 215)
        }
    }
    private var resultCallback: Callback<Boolean>? = null

    private val viewModel: SecurityCheckViewModel by lazy {
        ViewModelProvider(this, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_security_check
    }

    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(LandingHeaderReportViewModel::class.java)
    }

    override fun initData() {
        super.initData()
    }

    override fun initObserver() {
        super.initObserver()
        (viewModel as SecurityCheckViewModel).progress.observe(viewLifecycleOwner, Observer<Float> { progress ->
            val progressText = String.format(
                Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 202), progress
            )
            (mBinding as SecurityCheckBinding).tvProgress.text =
                SpanUtils.applyAbsoluteSize(progressText + "%", arrayOf(progressText), 36)
        })
        viewModel.completedCount.observe(viewLifecycleOwner, Observer<Int> { completedCount ->
            val tvCount = (mBinding as SecurityCheckBinding).tvCount
            tvCount.text = BuilderHelper.newBuilder(byteArrayOf(), 68, tvCount)
                .append(StringDecoder.decode(byteArrayOf(), 157)).append(completedCount)
                .append(StringDecoder.decode(byteArrayOf(), 150)).toString()
        })
    }

    override fun initView() {
        val mText = TextHelper.highlightKeywords(o0oo0Oo.oO0O00O(byteArrayOf(), 113),
            arrayOf(o0oo0Oo.oO0O00O(byteArrayOf(), 164)), Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 233))
        )
        (mBinding as SecurityCheckBinding).tipLayout.tvTip.text = mText
        (mModel as LandingHeaderReportViewModel).visibilityState.observe(this, VisibilityObserver(this))
        ((mBinding as SecurityCheckBinding).toolbarLayout.statusBar as View).setBackgroundResource(android.R.color.transparent)
        (mBinding as SecurityCheckBinding).toolbarLayout.toolbar.apply {
            title = (mModel as LandingHeaderReportViewModel).getSceneItem().name
            navigationIcon = null
        }
    }

    override fun dispatchResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun showTaskFragment(callback: Callback<Boolean>) {
        viewModel.getTaskData()
        FragmentReplacer.replaceFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as LandingHeaderReportViewModel).playTaskAnimation((mBinding as SecurityCheckBinding).lottieView, callback)
    }

    override fun showCountdown(callback: Callback<Boolean>) {
        val completedCount = viewModel.completedCount.value ?: 0
        val sceneItem = (mModel as LandingHeaderReportViewModel).getSceneItem()
        val builder = StringBuilder()
        BuilderHelper.appendValue(byteArrayOf(), 101, builder, completedCount)
        sceneItem.setLabel(builder.append(o0oo0Oo.oO0O00O(byteArrayOf(), 30)).toString())
        (mModel as LandingHeaderReportViewModel).playCountdownAnimation((mBinding as SecurityCheckBinding).lottieView, callback)
    }

    override fun initAnimation(callback: Callback<Boolean>) {
        (mModel as LandingHeaderReportViewModel).playStartAnimation((mBinding as SecurityCheckBinding).lottieView, callback)
        (mModel as LandingHeaderReportViewModel).observeTaskProgress(viewModel.getTaskData(),object : ResultCallback {
            override fun onResult(data: Any?, index: Any?, extra: Any?) {
                if ((index as Int) >= (data as Int) - 1) {
                    (mModel as LandingHeaderReportViewModel).playEndAnimation((mBinding as SecurityCheckBinding).lottieView,callback)
                }
            }
        })
    }

}
