/*
 * Forwards routed events to TJManager, attaching a device-info map fetched fresh on every call.
 */
package app.analytics.tj

import android.content.Context
import app.base.AppComponentHolder
import app.router.core.RouteService
import app.telemetry.device.DeviceInfo
import com.vimedia.tj.TJManager

/**
 * 将框架事件分发转发到 TJ（透传参数，附加设备信息）。
 */
class TjEventReporter : RouteService {

    /**
     * Resolved on the first event, so the app component must be ready before any event is
     * reported.
     */
    private val context: Context by lazy { AppComponentHolder.baseAppComponent.context() }

    override fun navigate(event: String, extras: Map<String, String>) {
        val data = DeviceInfo.getDeviceInfo(false)
        if (extras.isNotEmpty()) {
            // putAll lets extras overwrite device-info entries with the same key.
            data.putAll(extras)
        }
        TJManager.getInstance().event(context, event, data)
    }

    override fun navigateTo(event: String) {
        val data = DeviceInfo.getDeviceInfo(false)
        TJManager.getInstance().event(context, event, data)
    }

}
