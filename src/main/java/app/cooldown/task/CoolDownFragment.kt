/*
 * Runs a cool-down screen as a LottieFragment, with a LandingHeaderReportViewModel driving the
 * animation phases and a CoolDownViewModel supplying task data and a progress count. prepareAnim
 * shows the count, places a TaskFragment in task_layout and passes the lottie view and callback to
 * the view model. startAnim starts playback and finishes it once progress reaches the last item.
 * endAnim hides the count and passes control to observeConnection. Both view models come from the
 * activity's ViewModelProvider, so fragments of the same activity share them.
 */
package app.cooldown.task

import OooOoo.ooO0OO0O.o0oo0Oo
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.android.highlightKeywords
import app.crash.FragmentReplacer
import app.feed.link.Callback2 as ResultCallback
import app.mvvm.base.ViewModelBase
import app.modules.scenes.R
import app.scenes.databinding.CoolDownBindingBase
import app.scenes.databinding.WatchTipBinding
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.task.ui.TaskFragment
import com.vellafen.sceneslib.ui.LottieFragment

class CoolDownFragment : LottieFragment() {
    /**
     * onResult forwards each result here; while this is null, results are dropped.
     */
    var resultCallback: ResultCallback<Boolean>? = null

    /**
     * Lazy, so requireActivity runs only on first access and throws if the fragment is not
     * attached by then.
     */
    val coolDownModel: CoolDownViewModel by lazy {
        ViewModelProvider(requireActivity(), CoolDownViewModelFactory()).get(
            CoolDownViewModel::class.java
        )
    }

    companion object {
        init {
            o0oo0Oo.oO0O00O(byteArrayOf(), 151)
        }

        /**
         * Casts the base class's mBinding and throws ClassCastException for any other binding
         * type; it is static so VisibilityObserver can reach the views.
         */
        @JvmStatic
        fun requireBinding(fragment: CoolDownFragment): CoolDownBindingBase =
            fragment.mBinding as CoolDownBindingBase
    }

    /**
     * The finished flag is not read; with total 5, current 4 satisfies current >= total - 1 and
     * triggers finishAnimation.
     */
    override fun startAnim(callback: ResultCallback<Boolean>) {
        val model = mModel as LandingHeaderReportViewModel
        model.startAnimation(requireBinding(this).lottieView, callback)
        (mModel as LandingHeaderReportViewModel).observeProgress(
            coolDownModel.taskData
        ) { total: Int, current: Int, finished: Boolean ->
                    // 进度到达最后一项时播放完成动画
                    if (current >= total - 1) {
                        (mModel as LandingHeaderReportViewModel).finishAnimation(
                            requireBinding(this@CoolDownFragment).lottieView,
                            callback
                        )
                    }
        }

    }

    override fun initObserver() {
        super.initObserver()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; the
        // empty-string concatenation turns the value into text.
        coolDownModel.progress.observe(viewLifecycleOwner) {
            requireBinding(this).countText.text = "" + it
        }
    }


    override fun initData() {
        super.initData()
    }

    /**
     * Sets the highlighted tip text, attaches VisibilityObserver to loadingState with the fragment
     * as lifecycle owner, and titles the toolbar from sceneInfo with no navigation icon.
     */
    override fun initView() {
        val sp = highlightKeywords(
            o0oo0Oo.oO0O00O(byteArrayOf(), 151),
            arrayOf(),
            Color.parseColor(o0oo0Oo.oO0O00O(byteArrayOf(), 193))
        )
        (requireBinding(this).watchTipInclude as WatchTipBinding).tipView.text = sp
        (mModel as LandingHeaderReportViewModel).loadingState.observe(this, VisibilityObserver<Boolean>(this))


        // UI 逻辑
        requireBinding(this).headerInclude.container.setBackgroundResource(android.R.color.transparent)

        val toolbar: Toolbar = requireBinding(this).headerInclude.toolbar
        toolbar.title =
            (mModel as LandingHeaderReportViewModel).sceneInfo.name
        toolbar.navigationIcon = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The casts of mModel in this class expect this activity-scoped LandingHeaderReportViewModel.
     */
    override fun getViewModel(): ViewModelBase {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(
            LandingHeaderReportViewModel::class.java
        )
    }

    override fun prepareAnim(callback: ResultCallback<Boolean>) {
        requireBinding(this).countText.visibility = View.VISIBLE
        coolDownModel.taskData
        val taskFragment = TaskFragment()
        // The TaskFragment is hosted by childFragmentManager, so it lives inside this fragment.
        FragmentReplacer.replaceFragment(
            childFragmentManager,
            taskFragment,
            R.id.task_layout,
            ""
        )
        (mModel as LandingHeaderReportViewModel).observeAnimationState(requireBinding(this).lottieView, callback)
    }

    override fun onResult(result: Boolean) {
        resultCallback?.accept(result)
    }

    override fun endAnim(callback: ResultCallback<Boolean>) {
        // Hides the count shown in prepareAnim before the connection phase.
        requireBinding(this).countText.visibility = View.GONE
        (mModel as LandingHeaderReportViewModel).observeConnection(
            requireBinding(this).lottieView,
            callback
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_cool_down
    }


}
