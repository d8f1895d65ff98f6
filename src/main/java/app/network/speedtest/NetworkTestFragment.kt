/*
 * Shows a network speed test screen in which a Lottie animation tracks a connection check, a speed
 * test and a delay check run through a fragment-scoped NetworkTestViewModel. An activity-scoped
 * LandingHeaderReportViewModel holds the scene's label and description and reports step progress.
 * startAnim queues the three checks as one SceneRecord, and the scene model's progress callback
 * finishes the animation after the last step. The observed speed result moves the animation to a
 * frame proportional to the speed, and onResult writes the speed into the scene info. The view
 * model's shown flag is true from startAnim until that last step.
 */
package app.network.speedtest

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

import app.feed.link.Callback2
import app.android.FileUtils
import app.android.highlightKeywords
import app.crash.FragmentReplacer
import app.ui.base.ToastUtils
import app.net.util.EventDispatcher.DebugLog
import app.scenes.R
import app.scenes.databinding.NetworkBindingBase
import lib.common.base.util.log.core.AccountRepository as Logs
import app.scenes.model.PendingAction
import app.scenes.model.SceneRecord
import app.network.receiver.NetworkData
import scenes.adloading.LandingHeaderReportViewModel
import scenes.adloading.SceneViewModelFactory
import app.task.ui.TaskFragment

class NetworkTestFragment : LottieFragment() {

    /**
     * The cast assumes mModel came from getViewModel, which is scoped to the activity, so this
     * state is shared with the host activity.
     */
    private val sceneModel get() = mModel as LandingHeaderReportViewModel

    companion object {
        /**
         * Casts the base class's binding and so assumes the layout from getLayoutId inflated a
         * NetworkBindingBase.
         */
        fun bindingOf(owner: NetworkTestFragment) = owner.mBinding as NetworkBindingBase

        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 50)
        }
    }

    /**
     * Stays null unless set from outside; onResult forwards the final outcome to it only when it
     * is set.
     */
    var consumer: Callback2<Boolean>? = null

    /**
     * Scoped to this fragment rather than the activity, and created on first access.
     */
    val viewModelInstance: NetworkTestViewModel by lazy {
        ViewModelProvider(this, TaskViewModelFactory()).get(NetworkTestViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_test
    }

    override fun prepareAnim(
        consumer: Callback2<Boolean>
    ) {
        // Confirms right away, so there is no preparation step before startAnim.
        consumer.accept(true)
    }

    override fun onResult(success: Boolean) {
        //展示数据
        val value = viewModelInstance.result.value
        // A missing result counts as zero bytes, which selects the lowest rating below.
        val totalWifi: Long = value?.speed ?: 0L

        val totalSize = FileUtils.formatSizeNumber(totalWifi)
        val sizeUnit = FileUtils.getSizeUnit(totalWifi)

        sceneModel.sceneInfo.setLabel(totalSize + sizeUnit + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 61))

        // Rating text by measured speed
        val level = when {
            totalWifi < 51200 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 22)
            totalWifi < 307200 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 78)
            totalWifi < 1048576 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 218)
            totalWifi < 10485760L -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 39)
            else -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 127)
        }
        sceneModel.sceneInfo.setDesc(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 149) + level +
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 126))
        sceneModel.sceneInfo.setLabel(totalWifi.toString())
        sceneModel.sceneInfo.setDesc(viewModelInstance.resultData.value.toString())

        consumer?.accept(success)

    }

    override fun endAnim(consumer: Callback2<Boolean>) {
        // The scene model watches the connection and drives the same animation view, passing the
        // consumer along.
        sceneModel.observeConnection(bindingOf(this).lottieView, consumer)
    }

    override fun getViewModel(): LandingHeaderReportViewModel {
        return ViewModelProvider(requireActivity(), SceneViewModelFactory())
            .get(LandingHeaderReportViewModel::class.java)
    }


    override fun startAnim(consumer: Callback2<Boolean>) {
        bindingOf(this).lottieView.apply {
            cancelAnimation()
            // Frames 0 to 69 give the range that the speed mapping in initObserver divides by.
            setMinAndMaxFrame(0, 69)
        }
        val testViewModel = viewModelInstance
        val lifecycleOwner = viewLifecycleOwner
        // Resets progress before a new run so a value from an earlier run is not shown.
        testViewModel.progress.value = 0f
        // The checks are added in the order connection, speed, delay.
        val pendingActions = ArrayList<PendingAction>()
        pendingActions.add(
            PendingAction(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 171)
            ) { testViewModel.checkConnection() }
        )
        pendingActions.add(
            PendingAction(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 214)
            ) { testViewModel.testSpeed(lifecycleOwner) }
        )
        pendingActions.add(
            PendingAction(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 103)
            ) { testViewModel.checkDelay() }
        )
        val sceneRecord = SceneRecord(
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 55),
            "", pendingActions
        )

        DebugLog.log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 95))
        // Marks a run in progress. It is cleared only when the last step is reported, and
        // onDestroyView reads it.
        viewModelInstance.shown = true

        bindingOf(this).taskContainer.visibility = View.VISIBLE
        FragmentReplacer.replaceFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")

        sceneModel.observeProgress(
            sceneRecord
        ) { total: Int, current: Int, success: Boolean ->
            Logs.info(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 136),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 57) + total +
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 251) + current +
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 81) + success
            )
            // Fires at the last index. With total 3, it runs when current is 2, finishing the
            // animation, clearing shown and confirming success.
            if (current >= total - 1) {
                sceneModel.finishAnimation(bindingOf(this).lottieView, consumer)
                viewModelInstance.shown = false
                consumer.accept(true)
            }
        }
    }

    override fun initData() {
        super.initData()
        NetworkData.getInstance().loadConnectInfo()
    }

    override fun initObserver() {
        super.initObserver()
        NetworkData.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo?> {
            // A null connection info or SSID shows an empty name.
            bindingOf(this).networkNameTv.text = it?.ssid ?: ""
        })

        viewModelInstance.result.observe(viewLifecycleOwner, Observer { task ->
            if (task != null) {
                // Only code 0 updates the speed display. Any other code shows a toast and leaves
                // the animation where it is.
                if (task.code == 0) {

                    val totalWifi: Long = task.speed

                    val totalSize = FileUtils.formatSizeNumber(totalWifi)
                    val sizeUnit = FileUtils.getSizeUnit(totalWifi)
                    bindingOf(this).speedTv.text = totalSize + sizeUnit +
                            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 30)
                    bindingOf(this).statusTv.text =
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 62)

                    // Speeds up to 25 MB map onto frames 33..52 of the 69-frame animation
                    var percent = 1f
                    if (totalWifi <= 26214400) {
                        percent = totalWifi * 1.0f / 26214400
                    }
                    val frame = 19 * percent + 33
                    val animProgress = frame / 69
                    Logs.info(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 110),
                        ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 78) + frame +
                                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 234) + animProgress
                    )
                    bindingOf(this).lottieView.progress = animProgress
                }else{
                    ToastUtils.showToast(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 152))
                }
            }
        })
    }

    override fun initView() {

        val highlightWords = arrayOf(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 238))
        val highlightColor = Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 234))
        val highlightedText = highlightKeywords(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 34),
            highlightWords, highlightColor)
        bindingOf(this).statusTv.text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 102)
        bindingOf(this).watchTipBinding.tipView.text = highlightedText

        // Observes with the fragment itself as owner, not viewLifecycleOwner, so the observer
        // lasts for the fragment's lifetime.
        sceneModel.loadingState.observe(this, StepObserver(this))
        bindingOf(this).toolbarContainerBinding.container.setBackgroundResource(android.R.color.transparent)
        bindingOf(this).toolbarContainerBinding.toolbar.title = sceneModel.sceneInfo.name
        // Removes the toolbar's back icon.
        bindingOf(this).toolbarContainerBinding.toolbar.navigationIcon =null
    }

    override fun onDestroyView() {
        // Still true here only if the view is torn down before the progress callback reached the
        // last step.
        if (viewModelInstance.shown) {
            DebugLog.log(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 72))
        }
        super.onDestroyView()
    }
}
