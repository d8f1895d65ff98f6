/*
 * Runs a Lottie scene whose animation and loading state live in a LandingHeaderReportViewModel
 * shared through the host activity's ViewModelStore. The base fragment hands each animation phase
 * a Consumer. prepareAnim shows either a TaskFragment or a status line, depending on whether the
 * scene config has a report URL. startAnim links the animation to loading progress and finishes it
 * on the last index. endAnim shows a failure text. Every method casts mModel to
 * LandingHeaderReportViewModel, so getViewModel must return that type.
 */
package app.scenes.anim

import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.vellafen.sceneslib.ui.LottieFragment

import OooOoo.ooO0OO0O.o0oo0Oo
import app.feed.link.Callback2 as Consumer
import app.scenes.anim.ProgressListener as ResultCallback
import app.crash.FragmentReplacer
import app.mvvm.base.ViewModelBase
import app.module.scenes.R
import app.scenes.databinding.SceneAnimBinding
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.task.ui.TaskFragment
import app.strings.StringDecoder
import app.util.text.TextHelper
import app.ui.common.util.text.SpanUtils

class AnimSceneFragment : LottieFragment() {

    /**
     * onResult forwards results here; while it is null the result is dropped. The shown code never
     * assigns it.
     */
    var pendingConsumer: Consumer<Boolean>? = null

    override fun startAnim(onComplete: Consumer<Boolean>) {
        // 1️⃣ 设置动画
        (mModel as LandingHeaderReportViewModel).setupAnimation(
            (mBinding as SceneAnimBinding).lottieView,
            onComplete
        )

        // 2️⃣ 监听加载进度
        (mModel as LandingHeaderReportViewModel).setupLoadingObserver(
            (mModel as LandingHeaderReportViewModel).getSceneConfig().getReportUrl(),
            object : ResultCallback {
                // The arguments arrive untyped; if they are not Int, Int and Boolean, the casts
                // throw ClassCastException.
                override fun onProgress(count: Any?, idx: Any?, res: Any?) {

                    val count = count as Int
                    val idx = idx as Int
                    val res = res as Boolean
                    // 进度达到最大值减一时结束动画
                    if (idx >= count - 1) {
                        (mModel as LandingHeaderReportViewModel).finishAnimation(
                            binding.lottieView,
                            onComplete
                        )
                    }
                }
            }
        )
    }

    private val binding: SceneAnimBinding
        get() = mBinding as SceneAnimBinding

    override fun getLayoutId(): Int = R.layout.scenes_fragment_scenes_anim

    /**
     * Gets the ViewModel the way ViewModelProvider.get does, but reads the store's map directly
     * under the default key. An instance already stored by the activity is reused, and a
     * requery-capable factory is told about it. Otherwise a new one is made, with the key if the
     * factory accepts one.
     */
    override fun getViewModel(): ViewModelBase {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory = SceneViewModelFactory()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // Local and anonymous classes have no canonical name, so no key can be built for them.
        val canonicalName = LandingHeaderReportViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = TextHelper.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: ViewModel? = viewModelStore.mMap[key]
        if (LandingHeaderReportViewModel::class.java.isInstance(viewModel)) {
            if (LifecycleAccess.isRequeryFactory(factory)) {
                LifecycleAccess.requeryFactory(factory).onRequery(viewModel!!)
            }
        } else {
            viewModel = if (LifecycleAccess.isKeyedFactory(factory)) {
                LifecycleAccess.keyedFactory(factory)
                    .create(key, LandingHeaderReportViewModel::class.java)
            } else {
                factory.create(LandingHeaderReportViewModel::class.java)
            }
            // 替换掉旧的 ViewModel 时通知其清理
            viewModelStore.mMap.put(key, viewModel)?.onCleared()
        }
        return viewModel as LandingHeaderReportViewModel
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val title: SpannableString = SpanUtils.highlightKeywords(
            o0oo0Oo.oO0O00O(byteArrayOf(), 71),
            arrayOf(o0oo0Oo.oO0O00O(byteArrayOf(), 30)),
            Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 168))
        )
        binding.headerLayout.titleText.text = title

        (mModel as LandingHeaderReportViewModel).loadingVisibilityLiveData
            .observe(
                viewLifecycleOwner,
                LoadingVisibilityObserver(this)
            )

        // The toolbar background is made transparent and its navigation icon removed, leaving only
        // the title taken from the ViewModel params.
        val barBackground: View = binding.toolbarLayout.barBackground
        barBackground.setBackgroundResource(android.R.color.transparent)
        val bar: Toolbar = binding.toolbarLayout.toolbar
        bar.title = (mModel as LandingHeaderReportViewModel).getParams().title
        bar.navigationIcon = null
    }

    override fun onResult(result: Boolean) {
        pendingConsumer?.accept(result)
    }

    /**
     * With a report URL, the status text is hidden and a TaskFragment is placed in
     * R.id.task_layout with an empty tag. Without one, the status text shows a decoded prefix, the
     * params title and '中'. Both branches then call startAutoDetach with the same onComplete.
     */
    override fun prepareAnim(onComplete: Consumer<Boolean>) {
        if ((mModel as LandingHeaderReportViewModel).getSceneConfig().getReportUrl() != null) {
            binding.statusText.visibility = View.GONE
            binding.taskContainer.visibility = View.VISIBLE
            FragmentReplacer.replaceFragment(
                childFragmentManager,
                TaskFragment(),
                R.id.task_layout,
                ""
            )
        } else {
            binding.statusText.visibility = View.VISIBLE
            binding.taskContainer.visibility = View.GONE
            val text = (mModel as LandingHeaderReportViewModel).getParams().title
            val textView: TextView = binding.statusText
            textView.text = TextHelper.newBuilderForTextFromBytes(
                byteArrayOf(),
                180,
                textView
            ).append(text).append('中').toString()
        }
        (mModel as LandingHeaderReportViewModel).startAutoDetach(
            (mBinding as SceneAnimBinding).lottieView,
            onComplete
        )
    }

    /**
     * Shows a decoded prefix, the params title and a decoded suffix, then passes onComplete to
     * setupFailure, which plays the failure state.
     */
    override fun endAnim(onComplete: Consumer<Boolean>) {
        val textView: TextView = binding.statusText
        textView.text =
            TextHelper.newBuilderForTextFromBytes(
                byteArrayOf(), 70, textView
            )
                .append((mModel as LandingHeaderReportViewModel).getParams().title)
                .append(StringDecoder.decode(byteArrayOf(), 47))
                .toString()
        (mModel as LandingHeaderReportViewModel).setupFailure(
            (mBinding as SceneAnimBinding).lottieView,
            onComplete
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Runs once when the class is first initialized, before any instance exists. The decoded
         * value is not kept.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 3)
        }
    }
}
