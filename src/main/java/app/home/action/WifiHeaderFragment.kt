/*
 * Shows the connection header: a connection icon, a title and a tappable, pulsing subtitle, plus a
 * two-column grid of menu items. The header reacts to the connectInfo LiveData from NetworkData,
 * which onResume refreshes. The subtitle text and the subtitle click handler check conditions in
 * the same order: location permission, then GPS, then Wi-Fi, then connection. Because of this, the
 * action a tap takes always matches the prompt on screen. The grid shows at most two primary items
 * from an activity-scoped HomeViewModel.
 */
package app.home.action

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.network.setDebouncedClickListener
import app.home.notify.DebugLog
import app.home.viewmodel.HomeViewModel
import app.mvvm.base.BaseBindingFragment
import app.net.progress.LocationUtils
import app.net.progress.WifiUtils
import app.net.progress.launchInScope
import app.net.util.VirtualNetworkDetector
import app.network.receiver.NetworkData
import app.scenes.model.SceneConfig
import app.wifi.R
import app.wifi.databinding.WifiHeaderBinding
import app.wifi.menu.adapter.HeaderMenuAdapter
import app.wifi.viewmodel.coroutine.StartActivityCoroutine
import app.wifi.viewmodel.coroutine.WifiCheckCoroutine
import app.wifi.viewmodel.coroutine.WifiViewModel
import app.wifi.viewmodel.coroutine.WifiViewModelFactory
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.view.anim.ZoomAnimator
import com.vellafen.sceneslib.manager.network.ConnectInfo
import ui.guide.GuideAnimation

/**
 * WIFI 頂部區塊
 */
class WifiHeaderFragment : BaseBindingFragment<WifiHeaderBinding, WifiViewModel>() {

    private val presenterLazy = lazy { GuideAnimation() }
    /**
     * Scoped to the activity, so every fragment in that activity asking for HomeViewModel this way
     * gets the same instance; it is first resolved when initObserver subscribes to its liveData.
     */
    val viewModelLazy = lazy{
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeViewModel::class.java)
    }
    /**
     * Only SceneConfig is registered, so every entry placed in items must be a SceneConfig for
     * MultiTypeAdapter to bind it.
     */
    private val adapter by lazy {
        MultiTypeAdapter().apply {
            register(
                SceneConfig::class,
                HeaderMenuAdapter(ItemClickListener(this@WifiHeaderFragment, this))
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_wifi_header
    }

    /**
     * Activity-scoped like the HomeViewModel, so mModel is shared with any other fragment of the
     * same activity that uses WifiViewModelFactory.
     */
    override fun getViewModel(): WifiViewModel {
        return ViewModelProvider(
            requireActivity(), WifiViewModelFactory()
        )[WifiViewModel::class.java]
    }

    override fun initObserver() {
        super.initObserver()
        // 觀察 NetworkData 的 connectInfo LiveData
        NetworkData.getInstance().connectInfo.observe(
            viewLifecycleOwner,
            Observer<ConnectInfo> { connectInfo: ConnectInfo ->
                // 處理網路連接資訊變化
                val connectState = connectInfo.toString()
                DebugLog.log(
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 253),
                    ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 183) + connectState
                )
                // Branches on the enum ordinal, so reordering ConnectInfo.NetworkType changes
                // which branch runs: ordinal 1 shows the Wi-Fi icon and the SSID, 2 through 5 show
                // the mobile icon, and any ordinal from 6 up falls to showWifiClosed.
                when (connectInfo.networkType.ordinal) {
                    0 -> {
                        showWifiNotConnected()
                    }
                    1 -> {
                        mBinding.wifiIcon.setImageResource(R.drawable.wifi_icon_connect_wifi)
                        mBinding.title.text = connectInfo.ssid
                    }
                    2, 3, 4, 5 -> {
                        mBinding.wifiIcon.setImageResource(R.drawable.wifi_icon_connect_mobile)
                        // Each mobile ordinal from 2 to 5 gets its own title string.
                        mBinding.title.text = when (connectInfo.networkType.ordinal) {
                            2 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 206)
                            3 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 49)
                            4 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 150)
                            5 -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 124)
                            else -> ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 111)
                        }
                    }
                    else -> {
                        showWifiClosed()
                    }
                }
                // The subtitle is decided by the first failing condition. For example, with
                // permission granted but GPS off, it shows the second text whatever the network
                // state is.
                mBinding.subtitle.let {
                    if (!LocationUtils.hasLocationPermission()) {
                        it.text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 156)
                    } else {// 沒打開 gps 服務
                        if (!LocationUtils.isGpsEnabled()) {
                            it.text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 139)
                        } else {
                            if (!WifiUtils.isWifiEnabled2()) {
                                it.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 8)
                            } else if (connectInfo.networkType == ConnectInfo.NetworkType.NOT_CONNECTED) { // 沒連上網路
                                it.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 36)
                            } else {
                                it.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 7)
                            }
                        }
                    }
                }
            }
        )
        val viewLifecycle = viewLifecycleOwner.lifecycle
        // Runs against the view lifecycle with scale values 1.0, 1.1, 1.0, so the animation is
        // tied to this view's lifetime rather than the fragment's.
        ZoomAnimator(viewLifecycle, mBinding.subtitle, 1.0f, 1.1f, 1.0f).animate()
        // 獲取 RecyclerView 的數據
        viewModelLazy.value.liveData.observe(viewLifecycleOwner) { result ->
            if (mBinding.recyclerView.adapter == null) {
                mBinding.recyclerView.adapter = adapter
            }
            // A fresh list is built on every emission and capped at two entries to fill one row of
            // the two-span grid. Five primary items show the first two; null primaryItems clear
            // the grid.
            val list = ArrayList<Any>()
            val primaryItems = result.primaryItems
            if (primaryItems != null) {
                for (i in 0 until minOf(2, primaryItems.size)) {
                    list.add(primaryItems[i])
                }
            }
            adapter.items = list
            // The whole list is replaced, so a full refresh is used rather than item-level change
            // notifications.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        mBinding.subtitle.run {
            setDebouncedClickListener {
                val viewModel = mModel
                val activity = requireActivity()
                WifiUtils.run {
                    // 沒權限
                    if (!LocationUtils.hasLocationPermission()) {
                        // Without location permission, a virtual network sends the user to the app
                        // details screen and starts StartActivityCoroutine; otherwise the view
                        // model requests the permission. Either way the click ends there.
                        if (VirtualNetworkDetector.isVirtualNetwork()) {
                            LocationUtils.openAppDetails()
                            viewModel.launchInScope { StartActivityCoroutine().run() }
                        } else {
                            viewModel.requestLocationPermission(activity)
                        }
                        return@setDebouncedClickListener
                    }
                    if (!LocationUtils.isGpsEnabled()) {
                        LocationUtils.openLocationSettings() // 打開設置頁面
                        return@setDebouncedClickListener
                    }
                    // isWifiEnabled2 resolves through the WifiUtils.run receiver. When Wi-Fi is
                    // off, WifiCheckCoroutine runs in the view model's scope instead of the scene
                    // event.
                    if (!isWifiEnabled2()) {
                        viewModel.launchInScope { WifiCheckCoroutine(viewModel).run() }
                        return@setDebouncedClickListener
                    }
                    // Reached only when permission, GPS and Wi-Fi all pass.
                    viewModel.handleEvent(
                        activity,
                        SceneConfig(12),
                        null
                    )
                }
            }
        }
        // If the subtitle already has a settled layout, the call happens at once. Otherwise it
        // waits for the next layout pass.
        if (mBinding.subtitle.isLaidOut && !mBinding.subtitle.isLayoutRequested) {
            presenterLazy.value.removeFromParent(null)
        } else {
            mBinding.subtitle.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first, so removeFromParent runs only once
                        // even if the subtitle lays out again.
                        view.removeOnLayoutChangeListener(this)
                        presenterLazy.value.removeFromParent(null)
                    }

                }
            )
        }
        // Two spans match the two-item cap applied when the list is built.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
    }

    /**
     * Used by the ordinal-0 branch of the connectInfo observer.
     */
    fun showWifiNotConnected(){
        mBinding.wifiIcon.setImageResource(R.drawable.wifi_icon_wifi_not_connected)
        mBinding.title.text = ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 61)
    }

    /**
     * Used for any ordinal outside 0 to 5.
     */
    fun showWifiClosed(){
        mBinding.wifiIcon.setImageResource(R.drawable.wifi_icon_wifi_close)
        mBinding.title.text = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 238)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Also called at teardown so the guide is detached together with the view.
        presenterLazy.value.removeFromParent(null)
    }

    override fun onResume() {
        super.onResume()
        // 確保在 Fragment 顯示時重新獲取網路連接狀態
        NetworkData.getInstance().loadConnectInfo()
    }

    /**
     * Left empty; all data arrives through the observers.
     */
    override fun initData() {}
}
