/*
 * Drives a Wi-Fi hotspot screen by checking location permission, GPS and Wi-Fi state, starting
 * scans, and publishing either found hotspots or a single state marker into scanResults for the UI
 * to observe. requestLocationPermission leads into startScan once fine location is granted. When a
 * precondition fails, startScan falls back to publishResults(null), so the list still carries a
 * marker that explains the empty state. handleEvent maps scene event types to navigation, a
 * confirmation dialog, coroutine tasks or enabling Wi-Fi, and hands any other type to
 * ScenesManager.
 */
package app.wifi.viewmodel.coroutine

import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.feed.link.Callback2
import ad.splash.wrapper.AdLoader
import app.ad.ui.model.AdEntry
import app.ads.config.AdSession2
import app.context.AppContext
import app.mvvm.base.ViewModelBase
import app.ui.base.ToastUtils
import app.net.progress.LocationUtils
import app.net.progress.WifiUtils
import app.net.progress.launchInScope
import app.network.receiver.NetworkData
import app.network.receiver.WifiInfo2
import app.scenes.model.SceneConfig
import app.security.settings.SettingsStore
import lib.common.base.util.log.core.AccountRepository as Logs
import app.device.network.StoragePermissionHandler
import app.network.scan.StartScanSuspend
import app.wifi.data.WifiHotspotRepository
import app.wifi.permission.ui.EmptyClickListener
import app.wifi.permission.ui.ForwardingClickListener
import app.wifi.permission.ui.IntUnitLambdaThree
import app.wifi.permission.ui.PostcardParcelableLambda
import com.app.module.wifi.helper.WifiActionHelper
import app.home.notify.DebugLog
import app.ui.dialog.password.WifiDialogFragment
import app.network.RouteNavigator
import app.util.text.TextHelper as StringCodec
import com.vellafen.sceneslib.manager.network.WifiState
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import permissions.rx.PermissionRequester
import permissions.rx.PermissionTransformer
import app.net.util.EventDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.internal.functions.Functions as FunctionDefaults
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as AdViewHolder

class WifiViewModel(val wifiRepository: WifiHotspotRepository) : ViewModelBase() {

    /**
     * 搜索到的wifi热点
     */
    val scanResults = LiveValue<List<Any>>()
    /**
     * true正在扫描中 false扫描结束
     */
    val scanningState = LiveValue<Boolean>()
    /**
     * Checks run in a fixed priority: location permission, then GPS, then Wi-Fi, then an empty
     * result, and the first failing check decides the single marker. For example, with permission
     * granted, GPS off and Wi-Fi off, the list holds only TYPE_LOCATION_DISABLE. The list is typed
     * Any so state markers and WifiInfo2 entries can share one list.
     */
    fun publishResults(result: List<WifiInfo2>?) {
        val scanList = ArrayList<Any>()
        if (!LocationUtils.hasLocationPermission()) {
            scanList.add(WifiState.TYPE_LOCATION_PERMISSION)
        } else if (!LocationUtils.isGpsEnabled()) {
            scanList.add(WifiState.TYPE_LOCATION_DISABLE)
        } else if (!WifiUtils.isWifiEnabled2()) {
            scanList.add(WifiState.TYPE_WIFI_DISABLED)
        } else if (result.isNullOrEmpty()) {
            scanList.add(WifiState.TYPE_SCAN_EMPTY)
        } else {
            scanList.addAll(result)
        }
        // This uses setValue rather than postValue, so callers must be on the main thread.
        scanResults.setValue(scanList)
    }
    /**
     * 加载广告
     */
    fun loadAd(activity: FragmentActivity, placeId: String, parent: ViewGroup) {
        // The callback dispatches an event only for status ordinals 3 and 4; all other statuses
        // are ignored.
        AdLoader.instance.loadAd(placeId, parent, activity,
            object : Callback2<AdEntry<AdSession2>> {
                override fun accept(ad: AdEntry<AdSession2>) {
                    val entry = ad
                    // The reported string is decoded in place from its byte form
                    when (entry.status.ordinal) {
                        3 -> {
                            val bytes = byteArrayOf()
                            EventDispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 28))
                        }

                        4 -> {
                            val bytes = byteArrayOf()
                            EventDispatcher.dispatch(app.util.text.TextHelper.decode(bytes, 70))
                        }
                    }
                }
            })
    }
    /**
     * When fine location is already granted, the callback runs synchronously. Otherwise it runs
     * after the Rx permission request, through StoragePermissionHandler.
     */
    fun requestLocationPermission(activity: FragmentActivity) {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 87))
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 222))

        // The callback acts only on success, and a denied result does nothing here. It reloads
        // connection info and the hotspot list from the NetworkData singleton before scanning.
        val callback = { success: Boolean ->
            if (success) {
                // 权限已授予
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 112))
                NetworkData.getInstance().apply {
                    loadConnectInfo()
                    loadWifiInfoList()
                }
                startScan()
            }
        }
        // 检查权限
        val hasFineLocation = ContextCompat.checkSelfPermission(AppContext.application,
            StringCodec.decode(byteArrayOf(), 91)) == PackageManager.PERMISSION_GRANTED
        if (hasFineLocation) {
            callback(true)
        } else {
            val xxPermission = PermissionRequester(activity)
            // The activity's toString() is stored in SettingsStore before the request is made.
            SettingsStore.saveAndNotify(StringDecoder.decode(byteArrayOf(), 37), activity.toString())
            val permissions = arrayOf<String>()
            // Request the permissions and pass the result to the handler
            AdViewHolder<Any>(PermissionRequester.TRIGGER)
                .compose(PermissionTransformer(xxPermission, permissions))
                .subscribe(
                    StoragePermissionHandler<Any>(callback, activity),
                    FunctionDefaults.ON_ERROR_MISSING,
                    FunctionDefaults.EMPTY_ACTION
                )
        }
    }
    /**
     * These are the same three checks publishResults applies, but combined into one flag.
     */
    fun startScan() {
        val canScan = LocationUtils.hasLocationPermission() &&
                LocationUtils.isGpsEnabled() &&
                WifiUtils.isWifiEnabled2()
        DebugLog.log(StringCodec.decode(byteArrayOf(), 112), StringCodec.decode(byteArrayOf(), 33) + canScan)
        if (canScan) {
            // The scan itself runs on Dispatchers.IO. withContext then returns to the launching
            // context before scanningState is set.
            launchInScope {
                wifiRepository.settings
                Logs.info(StringDecoder.decode(byteArrayOf(), 104), StringDecoder.decode(byteArrayOf(), 4))
                val isScanSuccess = withContext(Dispatchers.IO) { StartScanSuspend().invoke() }
                DebugLog.log(StringDecoder.decode(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 100) + isScanSuccess)
                // Only a failed scan ends the scanning state here; after a successful scan, this
                // method leaves scanningState untouched.
                if (!isScanSuccess) {
                    scanningState.setValue(false)
                }
            }
        } else {
            // publishResults(null) yields the marker for whichever check failed; for example, with
            // Wi-Fi off the list becomes TYPE_WIFI_DISABLED.
            publishResults(null)
            scanningState.setValue(false)
        }
    }
    /**
     * The first when only dispatches an event for types 1005 to 1007, and the second performs the
     * action. Types 1005 to 1009 return true even when data is null and only a toast is shown.
     */
    fun handleEvent(
        activity: FragmentActivity, event: SceneConfig, data: WifiInfo2? = null
    ): Boolean {
        // isSuccess turns false only in the else branch. For example, type 1010 returns false, and
        // the event is then forwarded to ScenesManager.
        var isSuccess = true
        when (event.type) {
            1005 -> EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 166))
            1006 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 157))
            1007 -> EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 146))
        }
        when (event.type) {
            1005 -> {
                if (data == null) {
                    ToastUtils.showToast(StringCodec.decode(byteArrayOf(), 166))
                } else {
                    RouteNavigator.navigateWithCallback(
                        activity, StringCodec.decode(byteArrayOf(), 231), PostcardParcelableLambda(data)
                    )
                }
            }

            1006 -> {
                // onConfirm runs only from the dialog's primary action. It launches
                // WifiConfirmTask with this view model and the chosen hotspot.
                val onConfirm: (WifiInfo2) -> Unit = { wifi ->
                    launchInScope(WifiConfirmTask(this, wifi, null))
                }
                if (data == null) {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 65))
                } else {
                    val dialog = WifiDialogFragment()
                    dialog.title = StringDecoder.decode(byteArrayOf(), 226)
                    // The message embeds data.ssid between two decoded text pieces.
                    dialog.setMessage(
                        StringDecoder.decode(byteArrayOf(), 5) + data.ssid
                                + StringCodec.decode(byteArrayOf(), 193)
                    )
                    dialog.setSecondaryAction(EmptyClickListener)
                    dialog.setPrimaryAction(
                        StringCodec.decode(byteArrayOf(), 42), ForwardingClickListener(onConfirm, data)
                    )
                    val supportFragmentManager = activity.supportFragmentManager
                    // showDialog returns an observable, and each emitted value goes to
                    // IntUnitLambdaThree.
                    dialog.showDialog(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 165))
                        .subscribeBy(onNext = IntUnitLambdaThree)
                }
            }

            1007 -> {
                DebugLog.log(StringDecoder.decode(byteArrayOf(), 37), StringDecoder.decode(byteArrayOf(), 248))
                // Type 1007 ignores data and always launches WifiActionTask.
                launchInScope(WifiActionTask(this, null))
            }

            1008 -> {
                // Type 1008 passes data to WifiActionHelper even when it is null.
                WifiActionHelper.onWifiAction(activity, data)
            }

            1009 -> {
                // Type 1009 only enables Wi-Fi and does not start a scan.
                WifiUtils.setWifiEnabled2(true)
            }

            else -> {
                isSuccess = false
            }
        }
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 219), StringDecoder.decode(byteArrayOf(), 200) + isSuccess)
        if (!isSuccess) {
            ScenesManager.instance.handleEvent(activity, event.type)
        }
        return isSuccess
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
