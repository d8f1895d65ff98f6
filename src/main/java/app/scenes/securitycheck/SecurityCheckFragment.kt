/*
 * Shows an animated check screen whose text follows task progress from a fragment-scoped view
 * model, while a view model shared with the host activity runs the Lottie animation and holds the
 * scene info. Observers started in initObserver write a percentage and a completed count into the
 * binding as the values change. The host drives the animation through prepareAnim, startAnim and
 * endAnim, each handing the same kind of callback to the shared model. endAnim writes the final
 * count into the scene label, and onResult passes the outcome to resultCallback.
 */
package app.scenes.securitycheck

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.scenes.core.R
import app.scenes.core.databinding.SecurityCheckBinding
import app.net.progress.SpanUtils
import app.android.highlightKeywords
import app.feed.link.Callback2 as Callback
import app.scenes.databinding.WatchTipBinding
import app.mvvm.base.ViewModelBase
import app.task.ui.TaskFragment
import app.crash.FragmentReplacer
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper as BuilderHelper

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
    /**
     * Set by the host before a result arrives; while it is null, onResult drops the result.
     */
    var resultCallback: Callback<Boolean>? = null

    /**
     * Scoped to this fragment, unlike getViewModel, which shares one instance across the activity,
     * so task progress is reset whenever the fragment is recreated.
     */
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
        // Tied to viewLifecycleOwner so the observer goes away with the view. The formatted number
        // is passed as the span target, so only that part takes size 36 and the appended percent
        // sign does not.
        viewModel.progress.observe(viewLifecycleOwner, Observer<Float> { progress ->
            val progressText = String.format(
                Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 202), progress
            )
            (mBinding as SecurityCheckBinding).tvProgress.text =
                SpanUtils.applyAbsoluteSize(progressText + "%", arrayOf(progressText), 36)
        })
        viewModel.completedCount.observe(viewLifecycleOwner, Observer<Int> { completedCount ->
            val tvCount = (mBinding as SecurityCheckBinding).tvCount
            // The count sits between two decoded pieces, so this text changes on every
            // completedCount update.
            tvCount.text = BuilderHelper.newBuilder(byteArrayOf(), 68, tvCount)
                .append(StringDecoder.decode(byteArrayOf(), 157)).append(completedCount)
                .append(StringDecoder.decode(byteArrayOf(), 150)).toString()
        })
    }

    override fun initView() {
        val mText = highlightKeywords(o0oo0Oo.oO0O00O(byteArrayOf(), 113),
            arrayOf(o0oo0Oo.oO0O00O(byteArrayOf(), 164)), Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 233))
        )
        ((mBinding as SecurityCheckBinding).tipLayout as WatchTipBinding).tipView.text = mText
        (mModel as LandingHeaderReportViewModel).loadingState.observe(this, VisibilityObserver<Boolean>(this))
        ((mBinding as SecurityCheckBinding).toolbarLayout.container as View).setBackgroundResource(android.R.color.transparent)
        (mBinding as SecurityCheckBinding).toolbarLayout.toolbar.apply {
            // Uses the shared model's sceneInfo, so the title matches the label that endAnim later
            // sets.
            title = (mModel as LandingHeaderReportViewModel).sceneInfo.name
            navigationIcon = null
        }
    }

    override fun onResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    /**
     * Starts loading task data before TaskFragment is placed in task_layout, and only then
     * observes the animation state.
     */
    override fun prepareAnim(callback: Callback<Boolean>) {
        viewModel.getTaskData()
        FragmentReplacer.replaceFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as LandingHeaderReportViewModel).observeAnimationState((mBinding as SecurityCheckBinding).lottieView, callback)
    }

    override fun endAnim(callback: Callback<Boolean>) {
        // Falls back to 0 when no count has been posted yet.
        val completedCount = viewModel.completedCount.value ?: 0
        val sceneItem = (mModel as LandingHeaderReportViewModel).sceneInfo
        val builder = StringBuilder()
        BuilderHelper.appendValue(byteArrayOf(), 101, builder, completedCount)
        sceneItem.setLabel(builder.append(o0oo0Oo.oO0O00O(byteArrayOf(), 30)).toString())
        (mModel as LandingHeaderReportViewModel).observeConnection((mBinding as SecurityCheckBinding).lottieView, callback)
    }

    /**
     * Finishes once index reaches data - 1. For example, with data 5 the finish call runs at index
     * 4, and with data 0 any index of zero or more finishes at once.
     */
    override fun startAnim(callback: Callback<Boolean>) {
        (mModel as LandingHeaderReportViewModel).startAnimation((mBinding as SecurityCheckBinding).lottieView, callback)
        (mModel as LandingHeaderReportViewModel).observeProgress(viewModel.getTaskData()) { data: Int, index: Int, _: Boolean ->
                if (index >= data - 1) {
                    (mModel as LandingHeaderReportViewModel).finishAnimation((mBinding as SecurityCheckBinding).lottieView,callback)
                }
        }
    }

}
