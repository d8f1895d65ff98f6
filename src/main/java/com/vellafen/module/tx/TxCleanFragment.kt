/*
 * Builds a cleanup screen for one clean type, read from the arguments with 2 as the fallback.
 * initData fills the frame with a CleanAdapter view, the top area with a JunkCleanupContainer
 * offering three secondary options, and the bottom area with up to three recommended scenes. It
 * then creates a DeleteTask for types 2 and 4, sends that task's results to ScanResultObserver,
 * and requests permissions. If the permission check passes and a matching non-system app is
 * installed, the task is registered and launched; otherwise the screen switches to an animated
 * empty state and reports it. The fragment stays registered with EventBus from initData until
 * onDestroyView, and CleanupEvent updates are forwarded to the container on the main thread.
 */
package com.vellafen.module.tx

import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.net.util.EventDispatcher
import app.mvvm.base.BaseBindingFragment
import com.lorvono.cleanup.R
import app.ui.binding.JunkHeaderBinding as CleanupFragmentTencentCleanBinding
import com.lorvono.junk.container.CleanAdapter
import app.cleanup.junk.view.JunkCleanupContainer
import app.model.Descriptor as CleanupOption
import com.lorvono.junk.event.CleanupEvent
import com.lorvono.junk.listener.CleanAdapterListener
import app.clean.observer.CleanListCallback as CleanSummaryObserver
import com.lorvono.junk.listener.CleanupFinishListener
import com.lorvono.junk.listener.CleanupSelectListener
import com.lorvono.junk.listener.CleanupStartListener
import com.lorvono.junk.listener.CleanupStateObserver
import com.lorvono.junk.listener.ScanResultObserver
import app.junk.clean.ScanCoroutine
import app.cleanup.viewmodel.CleanupViewModel
import com.lorvono.scanner.dispatch.TaskDispatcher
import app.feed.link.MediaItem2 as MediaItem
import app.junk.clean.DeleteTask
import com.lorvono.scanner.task.DeleteTaskStarter
import app.pipeline.client.PipelineFactory
import app.registry.items.ItemRegistry
import app.scenes.base.ScenesLandingController as SceneInfo
import app.base.AppComponentHolder.baseAppComponent
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import permissions.rx.PermissionRequester as RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(
    path = "/mc/fragment/TX_CLEAN"
)
class TxCleanFragment : BaseBindingFragment<CleanupFragmentTencentCleanBinding, CleanupViewModel>() {

    /**
     * Stays null for any type other than 2 or 4, and then no results are observed and nothing is
     * launched.
     */
    private var cleanTask: DeleteTask? = null

    /**
     * Assigned in initData, so onEvent and getCleanContainer throw
     * UninitializedPropertyAccessException if they run before it.
     */
    lateinit var cleanContainer: JunkCleanupContainer
    private lateinit var cleanAdapter: CleanAdapter

    //推荐区域
    private lateinit var container: RecommendViewContainer

    /**
     * Starts at 2, is overwritten from the arguments in initData, and is read again in the
     * permission callback.
     */
    var cleanType = 2

    val items: ArrayList<MediaItem> = arrayListOf()


    override fun getLayoutId(): Int =
        R.layout.cleanup_fragment_tencent_clean

    /**
     * The provider is scoped to this fragment, so the same CleanupViewModel instance is returned
     * for as long as the fragment's ViewModelStore lives.
     */
    override fun getViewModel(): CleanupViewModel =
        ViewModelProvider(
            this,
            CleanupViewModel.Factory()
        ).get(CleanupViewModel::class.java)

    override fun initView() {

    }

    override fun initData() {

        // The elvis fallback applies only when arguments is null; a bundle that lacks the key
        // makes getInt return 0, which matches neither task branch below.
        cleanType = arguments?.getInt(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 223)) ?: 2

        // EventBus throws if a subscriber registers twice, so a repeated initData would fail
        // without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        cleanAdapter = CleanAdapter(requireActivity(), cleanType, CleanAdapterListener(this))
        // The same config object later supplies the animation folder, the animation name and the
        // label for the empty state.
        cleanAdapter.selectedIds = TxUiHelper.getUiConfig(cleanType)

        // Clearing the frame first keeps a repeated initData from stacking a second adapter view.
        mBinding.frame.removeAllViews()
        mBinding.frame.addView(cleanAdapter.view)

        cleanContainer = JunkCleanupContainer(
            requireActivity(),
            CleanupSelectListener(this),
            CleanupStartListener(this),
            CleanupFinishListener(this)
        )
        cleanContainer.itemType = cleanType

        mBinding.topLayout.addView(cleanContainer.view)
        // Option ids 2, 3 and 4 each pair an icon with two strings and become the secondary list
        // of the container.
        val options = ArrayList<CleanupOption>()
        options.add(
            CleanupOption(
                2,
                R.drawable.cleanup_icon_img,
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 30),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 11)
            )
        )
        options.add(
            CleanupOption(
                3,
                R.drawable.cleanup_icon_video,
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 131),
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 201)
            )
        )
        options.add(
            CleanupOption(
                4,
                R.drawable.cleanup_icon_document,
                OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 35),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 253)
            )
        )
        cleanContainer.secondaryAdapter.items = options
        // Uses the same per-type config as the adapter, so both views start from one selection.
        cleanContainer.secondaryOptionId = TxUiHelper.getUiConfig(cleanType)


        val context = requireActivity()
        container = RecommendViewContainer(context)
        mBinding.bottomLayout.addView(container.view)

        //取当前场景推荐的前几个场景
        val scene = ScenesManager.getInstance().getScene(cleanType)
        // Only the first three selected ids are used, and ids with no matching scene are skipped,
        // so the list holds 0 to 3 scenes; a null current scene leaves it empty.
        val recommendScenes = ArrayList<SceneInfo>()
        if (scene != null) {
            val recommendIds = (
                scene.getSelectedIds()).take(
                3
            )
            if (recommendIds != null) {
                // Each id is read as a Number and narrowed with toInt, so a stored 3L looks up
                // scene 3.
                for (number in recommendIds as List<Number>) {
                    val recommend = ScenesManager.getInstance().getScene(number.toInt())
                    if (recommend != null) {
                        recommendScenes.add(recommend)
                    }
                }
            }
        }
        container.updateData(context, recommendScenes)

        // The fragment is the lifecycle owner, so state updates stop once it is destroyed.
        mModel.loadStates.observe(this, CleanupStateObserver(this))

        val cleanHandler = CleanSummaryObserver()

        // Only types 2 and 4 build a task, each with the shared summary observer as its scan
        // handler.
        when (cleanType) {

            2 -> {

                cleanTask = PipelineFactory.createPrimaryAppTask(
                    scanHandler = cleanHandler

                )

            }

            4 -> {

                cleanTask = PipelineFactory.createSecondaryAppTask(
                    scanHandler = cleanHandler

                )
            }
        }



        cleanTask.let{
            it?.results?.observe(this, ScanResultObserver(this))
        }

        // Runs last, so cleanTask already exists when the grant callback tries to launch it.
        requestPermissions()


    }

    private fun requestPermissions() {

        // Two permissions are requested together, and the callback receives one combined result.
        RxPermissions(this)
            .request(
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 213),
                ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 69)

            )


    .subscribe{ granted ->
        if (ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOoO0ooo(byteArrayOf(), 194, granted)) {

            // Re-reads the type into the field, which decides which app is checked and which
            // empty-state kind is reported.
            cleanType = arguments?.getInt(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 164)) ?: 2

            //获取已安装的非系统应用（不含自身）
            fun getApps(context: Context): List<PackageInfo> {
                // Keeps only packages that have application info, are not this app, and have the
                // FLAG_SYSTEM bit clear; a package whose flags include FLAG_SYSTEM is dropped.
                val apps: MutableList<PackageInfo> = ArrayList()
                val pm = context.packageManager
                for (info in pm.getInstalledPackages(0)) {
                    if (info != null && info.applicationInfo != null && info.packageName != context.packageName) {
                        val flags = info.applicationInfo!!.flags
                        if ((flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                            apps.add(info)
                        }
                    }
                }
                return apps
            }

            // Rebuilds the full package list on each call and returns true if any package name
            // matches.
            fun hasSecondaryApp(context: Context): Boolean {
                val apps = getApps(context)
                var result = false
                for (app in apps) {
                    if (app.packageName == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 166)) {
                        result = true
                    }
                }
                return result
            }

            fun hasPrimaryApp(context: Context): Boolean {
                val apps = getApps(context)
                var result = false
                for (app in apps) {
                    if (app.packageName == OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 35)) {
                        result = true
                    }
                }
                return result
            }


            val context = baseAppComponent.context()

            // Any type other than 2 or 4 gives false and leads to the empty state.
            val hasApplication = when(cleanType){
                2 ->{

                    hasPrimaryApp(context)

                }
                4 ->{

                    hasSecondaryApp(context)

                }
                else -> false
            }


            if (hasApplication) {

                val task = cleanTask

                if (task != null) {

                    Log.d(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 186),
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 216)
                    )


                    // This local shadows the field, so the label below follows task.limit rather
                    // than the argument-derived type.
                    val cleanType = task.limit

                    val name = when (cleanType) {
                        2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 209)
                        4 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 217)
                        else -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 97)
                    }
                    val payload = ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oooO0Oo(byteArrayOf(), 74, name)

                    // The chosen name is also stored in the payload before it is passed on
                    // together with EventDispatcher.
                    payload.put(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 248), name)

                    ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.o0O00000(byteArrayOf(), 231, EventDispatcher, payload)

                    //登记并启动任务
                    ItemRegistry.getInstance().getItems()[task.limit] = task
                    // Launch happens only after registration, so the registry entry already exists
                    // while the task runs.
                    TaskDispatcher.launch(DeleteTaskStarter(task, null))

                }
            } else {
                //未找到对应应用

                val animation = cleanAdapter.binding.animation;
                // Stopping and rewinding to 0 first means the empty-state animation always
                // restarts from its beginning.
                animation.cancelAnimation()
                animation.setProgress(0f)
                // The asset folder and animation are set only when none is loaded, so a repeat
                // call reuses the existing one and loops it without end.
                if (animation.animation == null) {
                    animation.setRepeatCount(ValueAnimator.INFINITE);
                    animation.setRepeatMode(ValueAnimator.RESTART);
                    animation.setImageAssetsFolder(cleanAdapter.selectedIds?.kind);
                    animation.setAnimation(cleanAdapter.selectedIds?.name);
                }

                val text = cleanAdapter.binding.message

                // A null config leaves the message text null.
                text.text = cleanAdapter.selectedIds?.label

                //隐藏不需要的控件
                cleanAdapter.binding.title.visibility  = View.GONE
                // Shows the recommendations and hides the cleanup container, so only the empty
                // state and the suggestions stay visible.
                mBinding.bottomLayout.visibility  = View.VISIBLE
                mBinding.topLayout.visibility  = View.GONE

                // Unlike the success path, the kind here comes from the field cleanType, not from
                // a task.
                val kind = when (cleanType) {
                    2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 209)
                    4 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 217)


                    else -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 97)
                }

                ScanCoroutine.report(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 169),
                    kind
                )

            }

        } else {
            // Without the grant, the whole host activity closes, not just this fragment.
            requireActivity().finish()
        }
    }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the guarded registration in initData, so unregistering twice cannot throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CleanupEvent) {

        // Passes the event's type and payload straight to the container that initData created.
        cleanContainer.updateItemsByType(event.type, event.payload)

    }


    /**
     * Exposes the private adapter and container to Java callers as static methods; both throw if
     * called before initData has assigned them.
     */
    companion object {
        @JvmStatic
        fun getCleanAdapter(fragment: TxCleanFragment): CleanAdapter = fragment.cleanAdapter

        @JvmStatic
        fun getCleanContainer(fragment: TxCleanFragment): JunkCleanupContainer = fragment.cleanContainer
    }
}
