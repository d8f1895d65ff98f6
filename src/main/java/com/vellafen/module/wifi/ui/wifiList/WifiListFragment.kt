/*
 * Shows Wi-Fi entries and status rows in a pull-to-refresh RecyclerView and handles taps on them.
 * Data flows from the WifiNetworkManager singleton: onResume asks it to reload connect info and
 * the Wi-Fi list. initObserver merges those two LiveData sources into one trigger that launches
 * WifiListUpdateTask. The view model's scanResults then feed the MultiTypeAdapter. The view model
 * is scoped to the activity, so other fragments there that request the same type share its state.
 */
package com.vellafen.module.wifi.ui.wifiList

import android.app.Activity
import android.os.Build
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.mvvm.listener.OnItemClickListener
import app.context.AppContext
import app.mvvm.base.BaseBindingFragment as BaseFragment
import app.net.progress.launchInScope
import app.net.progress.LocationUtils as SettingsHelper
import app.net.progress.WifiUtils as WifiStateHelper
import app.util.text.TextHelper as StringDecryptor
import app.network.receiver.WifiInfo2 as WifiItem
import app.network.receiver.NetworkData as WifiNetworkManager
import app.net.util.EventDispatcher as EventTracker
import app.util.text.TextHelper as StringHelper
import app.util.text.TextHelper as StringDecoder2
import app.wifi.R
import app.databinding.wifi.WifiListBinding as WifiFragmentWifiListBinding
import app.wifi.jump.WifiJumpHelper
import app.home.notify.DebugLog
import app.wifi.dialog.menu.WifiInfoAdapter as WifiItemBinder
import app.wifi.dialog.menu.WifiStateAdapter as WifiStateBinder
import app.ui.dialog.password.WifiMenuDialog as WifiInfoDialog
import app.wifi.connecting.ConnectingDialogFragment as WifiConnectDialog
import app.wifi.viewmodel.coroutine.RefreshListCoroutine as WifiListUpdateTask
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory

import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.WifiState

import io.reactivex.rxjava3.kotlin.subscribeBy

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * wifi列表
 */
@Route(path = "/wifi/fragment/wifi_list")
class WifiListFragment : BaseFragment<WifiFragmentWifiListBinding, WifiViewModel>() {

    companion object {
        init {
            // 类加载时先调用一次解码器
            StringDecoder2.decode(byteArrayOf(), 140)
        }
    }

    private var lastTime: Long = 0L

    /**
     * Holds the latest job that pushes a list into the adapter. It is cancelled before a new one
     * starts, so only the newest list gets applied.
     */
    private var loadJob: Job? = null

    /**
     * Built on first access, which happens in initView or in the scanResults observer. The
     * listeners are declared below but are already set by then. An eager initializer here would
     * read them while they were still null.
     */
    private val adapterLazy: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(WifiItem::class, WifiItemBinder().apply { onItemClickListener = itemClickListener })
            register(WifiState::class, WifiStateBinder().apply { onItemClickListener = wifiStateListener })
        }
    }

    /**
     * Only WifiItemBinder gets this listener, so data is expected to be a WifiItem; any other type
     * makes the cast throw ClassCastException.
     */
    private val itemClickListener = object : OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, data: Any) {
            val item: WifiItem = data as WifiItem
            when (view.id) {
                // The more icon logs the position and item, then opens the menu dialog on the
                // parent fragment manager. The returned stream is not subscribed here.
                R.id.item_wifi_info_more_iv -> {
                    val tag = StringDecryptor.decode(byteArrayOf(), 176)
                    val builder = StringBuilder()
                    StringHelper.appendDecoded(byteArrayOf(), 231, builder, position)
                    DebugLog.log(
                        tag,
                        builder.append(StringDecoder2.decode(byteArrayOf(), 38)).append(item).toString()
                    )
                    val dialog = WifiInfoDialog.newInstance(item)
                    dialog.showDialog(parentFragmentManager, StringDecryptor.decode(byteArrayOf(), 93))
                }

                else -> {
                    val tag = StringDecryptor.decode(byteArrayOf(), 116)
                    val builder = StringBuilder()
                    StringHelper.appendDecoded(byteArrayOf(), 212, builder, position)
                    DebugLog.log(
                        tag,
                        builder.append(StringDecryptor.decode(byteArrayOf(), 2)).append(item).toString()
                    )
                    // Throws IllegalStateException if the fragment is not attached. Its
                    // supportFragmentManager hosts both dialogs below.
                    val context = requireActivity()
                    val isCurrConnected = item.connected
                    // A tracking event is sent for every tap, picked by connection state, before
                    // any dialog opens.
                    if (isCurrConnected) {
                        EventTracker.dispatch(StringDecoder2.decode(byteArrayOf(), 225))
                    } else {
                        EventTracker.dispatch(StringDecryptor.decode(byteArrayOf(), 190))
                    }
                    if (isCurrConnected) {
                        val tag1 = StringDecoder2.decode(byteArrayOf(), 15)
                        val tag2 = StringDecryptor.decode(byteArrayOf(), 216)
                        DebugLog.logger.info("$tag1 $tag2")
                        val infoDialog = WifiInfoDialog.newInstance(item)
                        val supportFragmentManager = context.supportFragmentManager
                        // The empty onNext only subscribes so the dialog's stream runs; its
                        // emissions are ignored.
                        infoDialog.showDialog(
                            supportFragmentManager,
                            StringDecryptor.decode(byteArrayOf(), 195)
                        ).subscribeBy(onNext = { })
                    } else {
                        // 未保存且需要密码的热点交给跳转处理，其余直接弹出连接弹窗
                        if (!item.isSaved && item.getSecurityType() != 1) {
                            // Reached when the network is unsaved and its security type is not 1;
                            // WifiJumpHelper takes it from here. Saved networks, or unsaved ones
                            // of type 1, go to the connect dialog instead.
                            DebugLog.log(
                                StringDecoder2.decode(byteArrayOf(), 71),
                                StringDecryptor.decode(byteArrayOf(), 213)
                            )
                            WifiJumpHelper.jump(context, item)
                        } else {
                            DebugLog.log(
                                StringDecryptor.decode(byteArrayOf(), 224),
                                StringDecryptor.decode(byteArrayOf(), 169)
                            )
                            val connectDialog = WifiConnectDialog.newInstance(item, "")
                            val supportFragmentManager = context.supportFragmentManager
                            connectDialog.showDialog(
                                supportFragmentManager,
                                StringDecryptor.decode(byteArrayOf(), 25)
                            ).subscribeBy(onNext = { })
                        }
                    }
                }
            }

        }
    }

    /**
     * Only WifiStateBinder gets this listener. The branch depends on the enum's declaration order,
     * so reordering WifiState shifts which constant reaches which branch.
     */
    private val wifiStateListener = object : OnItemClickListener<Any> {
        override fun onItemClick(view: View, position: Int, data: Any) {
            val item: WifiState = data as WifiState
            DebugLog.log(
                StringDecoder2.decode(byteArrayOf(), 202),
                StringDecoder2.decode(byteArrayOf(), 30) + item
            )
            // 按状态的序号分别处理
            when (item.ordinal) {
                // Ordinal 5 opens location settings.
                5 -> {
                    SettingsHelper.openLocationSettings()
                }

                // Ordinal 6 asks the view model to request location permission, using the
                // activity.
                6 -> {
                    val act = requireActivity()
                    mModel.requestLocationPermission(act)
                }

                else -> {
                    // Every other ordinal turns Wi-Fi on.
                    WifiStateHelper.setWifiEnabled2(true)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_wifi_list
    }

    /**
     * The activity is the owner, so the instance outlives this fragment's view and is shared with
     * the activity's other fragments. The new factory is only used when no instance exists yet.
     */
    override fun getViewModel(): WifiViewModel {
        val owner: ViewModelStoreOwner = requireActivity()
        val factory: ViewModelProvider.Factory = WifiViewModelFactory()
        // 已有同类型的 ViewModel 时直接复用，否则新建并放入 ViewModelStore
        return ViewModelProvider(owner, factory).get(WifiViewModel::class.java)
    }

    /**
     * The same loadAd call is repeated in the refresh listener in initView, so changes to its
     * arguments must be made in both places.
     */
    override fun initData() {
        mModel.apply {
            val context = requireActivity()
            // 解码字符串
            val bytes = byteArrayOf()
            val tag = app.util.text.TextHelper.decode(bytes, 44)
            val swipeRefresh = mBinding.container
            loadAd(context, tag, swipeRefresh)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Either source posts true here. postValue keeps only the last pending value, so a
        // connect-info change and a list change arriving together trigger one update.
        val mediatorLiveData = MediatorLiveData<Boolean>()
        mediatorLiveData.addSource(
            WifiNetworkManager.getInstance().connectInfo,
            ConnectInfoObserver<ConnectInfo>(mediatorLiveData)
        )
        // A new list also clears scanningState, which is what stops the refresh spinner below.
        mediatorLiveData.addSource(WifiNetworkManager.getInstance().wifiInfoList) {
            mModel.scanningState.postValue(false)
            mediatorLiveData.postValue(true)
        }
        // Bound to the view lifecycle, so no updates arrive after the view is destroyed.
        mediatorLiveData.observe(this.viewLifecycleOwner, Observer<Boolean> {
            if (it == true) {
                //将当前页面中可展示的信息展示到页面中
                val connectInfo = WifiNetworkManager.getInstance().connectInfo.value
                val wifiList = WifiNetworkManager.getInstance().wifiInfoList.value
                val model = mModel
                DebugLog.log(
                    StringDecryptor.decode(byteArrayOf(), 68),
                    StringDecoder2.decode(byteArrayOf(), 98)
                )
                // The task gets the view model and both snapshots. It is started in whatever scope
                // launchInScope uses.
                model.launchInScope { WifiListUpdateTask(model, wifiList, connectInfo).run() }
            }
        })
        // Cancelling the previous job keeps a slower, older update from overwriting a newer list.
        // notifyDataSetChanged redraws every row.
        mModel.scanResults.observe(
            viewLifecycleOwner,
            Observer<List<Any>> { list ->
                loadJob?.cancel()
                loadJob = scope.launch {
                    adapterLazy.items = list
                    adapterLazy.notifyDataSetChanged()
                }
            })
        // Any value, including false or null, ends the refresh animation.
        mModel.scanningState.observe(
            viewLifecycleOwner,
            Observer<Boolean?> {
                mBinding.refreshLayout.isRefreshing = false
            })
    }

    override fun initView() {
        // 将安卓 M 以上版本沉浸式状态栏
        if (Build.VERSION.SDK_INT >= 23) {
            val activity: Activity = requireActivity()
            val window = activity.window
            if (window != null) {
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }

        //设置toolbar
        mBinding.headerBinding.apply {
            container.setBackgroundResource(R.color.white)
            toolbar.apply {
                title = StringDecryptor.decode(byteArrayOf(), 19)
                setTitleTextColor(
                    ResourcesCompat.getColor(AppContext.resources, R.color.OpenColorTextBlack, null)
                )
                // A null theme loads the drawable without theme attributes.
                navigationIcon = AppContext.resources.getDrawable(R.drawable.wifi_icon_back_black, null)
                setNavigationOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Back navigation only posts finishEvent; whatever observes it decides how
                        // to close.
                        mModel.finishEvent.postValue(true)
                    }
                })

            }
        }

        //配置 recyclerView
        mBinding.recyclerView.apply {
            //设置 recyclerView线性布局
            layoutManager = LinearLayoutManager(this@WifiListFragment.context)
            // Reading adapterLazy here is what normally creates the adapter.
            adapter = adapterLazy
        }
        //设置下拉刷新
        mBinding.refreshLayout.apply {
            setColorSchemeResources(R.color.WifiColorGreen)
            // A pull starts a scan and reloads the ad. The spinner keeps going until scanningState
            // emits, normally when a new Wi-Fi list arrives.
            setOnRefreshListener {
                mModel.startScan()
                mModel.apply {
                    val context = this@WifiListFragment.requireActivity()
                    // 解码字符串
                    val bytes = byteArrayOf()
                    val tag = app.util.text.TextHelper.decode(bytes, 44)
                    val swipeRefresh = mBinding.container
                    loadAd(context, tag, swipeRefresh)
                }
            }
        }
    }

    /**
     * Ignores the changed value and only signals the mediator; the type parameter lets it observe
     * a source of any type. It is a nested class, not inner, so it holds no reference to the
     * fragment.
     */
    private class ConnectInfoObserver<T>(private val mediator: MediatorLiveData<Boolean>) : Observer<T> {
        override fun onChanged(it: T) {
            mediator.postValue(true)
        }

    }

    /**
     * Runs on every resume, so both sources reload each time the page comes back and the list
     * refreshes through the mediator.
     */
    override fun onResume() {
        super.onResume()
        WifiNetworkManager.apply {
            getInstance().loadConnectInfo()
            getInstance().loadWifiInfoList()
        }
    }


}
