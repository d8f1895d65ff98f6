/*
 * Runs the hotspot-sharing scene. Lottie animations play through the activity-scoped
 * ScenesViewModel, and during the running animation four steps run in order through StepRunner.
 * onAttach must run first: it seeds adLoadEnd in the activity-scoped WifiApViewModel. On API 23
 * and later without write-settings permission, it also stores an AppSettingsLauncher as both the
 * model's pendingRunnable and permissionHelper. The steps confirm with a dialog when permission is
 * missing, open settings and wait on adLoadEnd, fill the list with three TypedItems, and then hand
 * the continuation to hotspotCheck.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.feed.callback.ActivityUtils
import com.drakeet.multitype.MultiTypeAdapter as SecurityCheckAdapter
import app.base.BaseActivity
import app.base.AppComponentHolder.baseAppComponent
import com.base.core.common.arch.livedata.Event.StickyEvent
import com.base.core.common.arch.livedata.Event.ValueEvent
import com.dn.vi.app.base.helper.StepRunner
import com.dn.vi.app.base.widget.BaseItemAnimator
import app.android.highlightKeywords
import app.framework.arch.lib.core.mvvm.viewmodel.BaseViewModel
import app.feed.link.Callback2
import com.vellafen.sceneslib.R
import app.scenes.databinding.ToolbarRecyclerBinding
import app.scenes.model.TypedItem
import app.scenes.model.ap.events.AppSettingsLauncher
import app.scenes.model.ap.events.SettingPermissionDialog as WriteSettingsDialog
import app.scenes.model.ap.events.WifiApViewModel
import app.scenes.model.ap.events.hotspotCheck
import com.vellafen.sceneslib.ui.LottieFragment
import app.scan.adapter.SecurityCheckAdapter as CheckItemBinder
import scenes.adloading.SceneViewModelFactory
import com.vellafen.sceneslib.ui.scenes.ScenesViewModel

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlin.coroutines.resume

import kotlinx.coroutines.launch

/**
 * 热点分享场景页面
 */
class WifiApFragment : LottieFragment() {
    companion object{
        init {
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 183)
        }

        /** The page for a scene card; [onResult] is told the scene's outcome. */
        fun newInstance(onResult: Callback2<Boolean>): WifiApFragment =
            WifiApFragment().apply { resultCallback = onResult }
    }

    /** 当前Fragment的ViewBinding */
    private val binding: ToolbarRecyclerBinding
        get() = mBinding as ToolbarRecyclerBinding


    /** 修改系统设置的权限跳转帮助类，已有权限时为空 */
    private var permissionHelper: Any? = null

    /** 结果回调 */
    private var resultCallback: Callback2<Boolean>? = null


    /**
     * When the fragment was not built by newInstance, resultCallback is null and the outcome is
     * dropped.
     */
    override fun onResult(success: Boolean) {
        //通知结果回调
        resultCallback?.accept(success)
    }

    /** 获取当前的Activity所绑定的WifiApViewModel */
    val viewModel: WifiApViewModel by lazy {
        // Scoped to the activity, so the values seeded in onAttach and the ones read by the steps
        // live in one shared instance. The first access happens in onAttach, where requireActivity
        // already succeeds.
        ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java)
    }

    /** 初始化RecyclerView的条目适配策略 */
    private val adapter: SecurityCheckAdapter by lazy {
        // Created lazily on its first use in the list step. TypedItem rows are bound by the scan
        // package's SecurityCheckAdapter binder.
        SecurityCheckAdapter().apply {
            register(TypedItem::class, CheckItemBinder())
        }
    }



    override fun endAnim(callback: Callback2<Boolean>) {
        (mModel as ScenesViewModel).playEndAnim(binding.lottieView, callback)
    }

    override fun startAnim(callback: Callback2<Boolean>) {
        (mModel as ScenesViewModel).playRunningAnim(binding.lottieView, callback)
        // Steps are added in the order they should run. Each step reports through
        // continuation.resume, where true means the step passed.
        StepRunner.runner(scope) {
            //步骤失败时，提示并回调失败
            onFail = Runnable {
                ActivityUtils.toastTip(this@WifiApFragment, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 219))
                callback.accept(false)
            }
            // On retry, the running-end animation is played with the same callback that startAnim
            // received.
            onRetry = Runnable {
                (mModel as ScenesViewModel).playRunningEndAnim(binding.lottieView, callback)
            }
            //修改系统配置的执行步骤
            ActivityUtils.addStep(this@WifiApFragment, this) { continuation ->
                if (permissionHelper == null) {
                    // permissionHelper is null when permission is already held or the API level is
                    // below 23, so this step passes at once.
                    continuation.resume(true)
                } else {
                    //没有权限时先弹窗确认
                    val dialog = WriteSettingsDialog()
                    dialog.arguments = Bundle()
                    // Only a true answer from the dialog passes the filter; a false answer never
                    // resumes this step.
                    val result = dialog.showForResult(childFragmentManager,
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 193)).filter { it }
                    result.subscribeBy(onNext = { continuation.resume(true) })
                }
            }
            ActivityUtils.addStep(this@WifiApFragment, this) { continuation ->
                //跳转到系统设置页
                viewModel.pendingRunnable?.run()
                //等待权限状态变化
                viewModel.adLoadEnd.observe(this@WifiApFragment) {
                    // Resumes with the adLoadEnd value that is delivered. The activity-result
                    // callback in onAttach posts the re-checked canWrite state.
                    continuation.resume(it.value == true)
                }
            }
            ActivityUtils.addStep(this@WifiApFragment, this) { continuation ->
                (mModel as ScenesViewModel).sceneConfig().statusCallback?.invoke(true)
                val model = viewModel
                val list = listOf(
                    TypedItem(0, title = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 149)),
                    TypedItem(0, title = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 34)),
                    TypedItem(0, title = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 251))
                )
                // Set before the observer below is attached, so the observer receives this list as
                // its first value.
                model.listData.value = ValueEvent(list)
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                //关闭条目变化动画
                var animator = BaseItemAnimator()
                val current = recyclerView.itemAnimator
                if (current is BaseItemAnimator) {
                    animator = current
                } else {
                    recyclerView.itemAnimator = animator
                }
                animator.supportsChangeAnimations = false
                recyclerView.itemAnimator = null
                recyclerView.adapter = adapter
                viewModel.listData.observe(this@WifiApFragment) {
                    // Each emission replaces every item and triggers a full refresh.
                    adapter.items = it.value
                    adapter.notifyDataSetChanged()
                }
                continuation.resume(true)
            }
            ActivityUtils.addStep(this@WifiApFragment, this) { continuation ->
                this@WifiApFragment.scope.launch {
                    hotspotCheck(this@WifiApFragment, continuation)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val model = viewModel
        //初始化値
        model.adLoadEnd.value = StickyEvent(false)
        var launcher: AppSettingsLauncher? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            val application = baseAppComponent.application()
            if (!Settings.System.canWrite(application)) {
                // Registered in onAttach because the Activity Result API needs registration before
                // the fragment is created. The result code is ignored and the permission is
                // checked again.
                val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    model.adLoadEnd.value = ValueEvent(Settings.System.canWrite(baseAppComponent.application()))
                }
                launcher = AppSettingsLauncher(application, resultLauncher)
                model.pendingRunnable = launcher
            }else{
                model.adLoadEnd.value = ValueEvent(true)
            }
        }else{
            // Below API 23 there is no runtime write-settings check, so permission is treated as
            // granted.
            model.adLoadEnd.value = ValueEvent(true)
        }
        // Non-null only when permission was missing and a launcher was created.
        permissionHelper = launcher
    }


    override fun prepareAnim(callback: Callback2<Boolean>) {
        (mModel as ScenesViewModel).playPrepareAnim(binding.lottieView, callback)
    }

    /**
     * Returns the ScenesViewModel built by SceneViewModelFactory and scoped to the activity, so it
     * is shared by the fragments of that activity.
     */
    override fun getViewModel(): BaseViewModel
        = ViewModelProvider(requireActivity(), SceneViewModelFactory()).get(ScenesViewModel::class.java)


    override fun getLayoutId(): Int = R.layout.scenes_layout_ap_share

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        // Builds the tip text with its keyword drawn in the parsed color.
        val string: SpannableString = highlightKeywords(
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 118),
            arrayOf(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 104)),
            Color.parseColor(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 126))
        )
        binding.watchTipBinding.tipView.text = string

        (mModel as ScenesViewModel).exitEvent.observe(this) {
            activity?.finish()
        }

        // The title is null when sceneInfo() returns null.
        binding.toolbar.title = (mModel as ScenesViewModel).sceneInfo()?.getTitle()
        // Back navigation only works when the host is a BaseActivity; otherwise the click does
        // nothing.
        binding.toolbar.setNavigationOnClickListener {
            (activity as? BaseActivity)?.navigateBack()
        }
    }

}
