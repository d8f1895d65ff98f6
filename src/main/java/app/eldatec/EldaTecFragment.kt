/*
 * Runs a boost page. Its own view model sends a progress value that is shown as a percentage, and
 * the animation hooks are passed to an activity-scoped LandingHeaderReportViewModel that drives
 * lottieView. startAnim cancels any previous percentJob and launches an EldaTecTask. The callback
 * given to that task asks the shared model to finish the animation. onResult writes a description
 * with a random figure into the shared sceneInfo, then passes the open state to booleanCallback.
 * mModel and mBinding are cast on every use, so they must be a LandingHeaderReportViewModel and an
 * EldaTecBinding.
 */
package app.eldatec

import android.graphics.Color

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.ui.LottieFragment

import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel
import app.net.progress.SpanUtils
import app.net.progress.launchInScope
import app.scenes.R.layout as LayoutIds
import app.scenes.databinding.EldaTecBinding
import scenes.adloading.LandingHeaderReportViewModel
import app.eldatec.ViewModelFactory as EldaTecViewModelFactory
import scenes.adloading.SceneViewModelFactory as LandingHeaderReportViewModelFactory
import app.feed.link.Callback2 as Callback
import app.util.text.TextHelper as StringAppender
import app.util.text.TextHelper as StringDecoder
import app.android.highlightKeywords

import java.util.Locale

import kotlin.random.Random

class EldaTecFragment : LottieFragment() {

    /**
     * 当前 Fragment 自己持有的加速 ViewModel
     */
    private val viewModelLazy = lazy {
        // Scoped to this fragment rather than the activity, so the progress and its job belong to
        // this fragment alone.
        ViewModelProvider(this, EldaTecViewModelFactory()).get(EldaTecViewModel::class.java)
    }

    /**
     * 加速开关切换后回调
     */
    var booleanCallback: Callback<Boolean>? = null

    override fun initData() {
        super.initData()
        getBoostViewModel().progress.observe(this, Observer { progress ->
            val progressInt = progress.toInt()

            // toInt() drops any fraction, so a value of 42.9 shows as 42%; only the number part is
            // passed as the text to style.
            val progressString = "$progressInt"
            val suffix = "%"
            (mBinding as EldaTecBinding).tvProgress.text =
                    SpanUtils.applyAbsoluteSize(progressString + suffix, arrayOf(progressString), 67)
        })
    }

    /**
     * 返回根布局 ID
     */
    override fun getLayoutId() = LayoutIds.scenes_fragment_signal_boost

    override fun initView() {
        val alert = highlightKeywords(
                StringDecoder.decode(byteArrayOf(), 161),
                arrayOf<String>(),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 213))
        )

        (mBinding as EldaTecBinding).tipLayout.tvTip.text = alert

        (mModel as LandingHeaderReportViewModel).loadingState.observe(this, LoadingObserver(this))

        (mBinding as EldaTecBinding).toolbarLayout.statusBar.setBackgroundResource(android.R.color.transparent)
        // The title comes from the shared sceneInfo, and clearing navigationIcon leaves the
        // toolbar without an icon.
        with((mBinding as EldaTecBinding).toolbarLayout.toolbar) {
            title = (mModel as LandingHeaderReportViewModel).sceneInfo.getTitle()
            navigationIcon = null
        }
    }

    override fun startAnim(callback: Callback<Boolean>) {
        (mModel as LandingHeaderReportViewModel).startAnimation((mBinding as EldaTecBinding).lottieView, callback)

        val boostViewModel = getBoostViewModel()
        // This local value shadows the booleanCallback property; it ignores the boolean it gets
        // and always finishes the animation with startAnim's callback.
        val booleanCallback = object : Callback<Boolean> {
            override fun accept(value: Boolean) {
                (mModel as LandingHeaderReportViewModel).finishAnimation((mBinding as EldaTecBinding).lottieView, callback)
            }
        }
        // 取消正在进行的加速任务，再启动新的任务
        boostViewModel.percentJob?.cancel()
        // Keeping the job lets the next startAnim cancel it before a second task starts.
        boostViewModel.percentJob = boostViewModel.launchInScope(
                EldaTecTask(boostViewModel, booleanCallback, null)
        )
    }

    override fun prepareAnim(callback: Callback<Boolean>) {
        (mModel as LandingHeaderReportViewModel).observeAnimationState((mBinding as EldaTecBinding).lottieView, callback)
    }

    override fun endAnim(callback: Callback<Boolean>) {
        (mModel as LandingHeaderReportViewModel).observeConnection((mBinding as EldaTecBinding).lottieView, callback)
    }

    override fun onResult(isOpen: Boolean) {
        // The range is inclusive, so a draw of 14 becomes 14.0f, the only format argument.
        val data = arrayOf((10..20).random(Random).toFloat())
        val dataString = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 243), *data)
        val sceneInfo = (mModel as LandingHeaderReportViewModel).sceneInfo
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 29, builder, dataString)
        // appendDecoded fills builder using dataString, then a second decoded string is added;
        // setDesc runs before booleanCallback is invoked.
        sceneInfo.setDesc(builder.append(StringDecoder.decode(byteArrayOf(), 107)).toString())

        booleanCallback?.accept(isOpen)
    }

    fun getBoostViewModel(): EldaTecViewModel {
        return viewModelLazy.value
    }

    /** The page's binding. */
    val binding: EldaTecBinding get() = mBinding as EldaTecBinding

    /**
     * 关联到 Activity 的共享 ViewModel
     */
    override fun getViewModel(): BaseViewModel {
        // Keyed to the activity, so fragments of the same activity share one
        // LandingHeaderReportViewModel.
        return ViewModelProvider(requireActivity(), LandingHeaderReportViewModelFactory())
                .get(LandingHeaderReportViewModel::class.java)
    }

    companion object {
        /**
         * Runs once when the class is first loaded, and the decoded result is discarded.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 245)
        }
    }
}
