/*
 * Location helpers over the application context: they check a permission grant and whether a
 * LocationManager provider is enabled, and start activities from intent actions. The names of the
 * permission, service, provider and actions come from TextHelper.decode. Activities start from the
 * application context, so each intent needs FLAG_ACTIVITY_NEW_TASK. The last four functions only
 * forward to the first four.
 */
package app.net.progress

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import androidx.core.content.ContextCompat
import app.context.AppContext
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder

object LocationUtils {

    init {
        StringDecoder.decode(byteArrayOf(), 124)
    }

    // 检查是否已授予权限
    fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(AppContext.application, StringDecoder.decode(byteArrayOf(), 3)
        ) == PackageManager.PERMISSION_GRANTED
    }

    // 检查定位提供者是否已启用
    fun isLocationProviderEnabled(): Boolean {
        val locationManager = (AppContext.application.getSystemService(StringDecoder.decode(byteArrayOf(), 231))
            ?: throw NullPointerException(ByteDecoder.decode(byteArrayOf(), 150))) as LocationManager
        return locationManager.isProviderEnabled(StringDecoder.decode(byteArrayOf(), 78))
    }

    fun openActionScreen(
    ): Boolean {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 196))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 添加标志以在新任务中启动活动
        AppContext.appContext.startActivity(intent) // 启动活动
        // Returns true once startActivity returns; a failed start throws instead of returning
        // false.
        return true;
    }

    // 以本应用包名构造数据 URI 后启动活动
    fun openPackageScreen() {
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 180))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 添加标志以在新任务中启动活动
        // Builds an opaque URI from the decoded scheme and this app's package name, with no
        // fragment.
        val uri = Uri.fromParts(ByteDecoder.decode(byteArrayOf(), 66), AppContext.application.packageName, null)
        intent.setData(uri);
        AppContext.appContext.startActivity(intent) // 启动活动
    }

    fun hasLocationPermission(): Boolean = hasPermission()

    fun isGpsEnabled(): Boolean = isLocationProviderEnabled()

    fun openLocationSettings(): Boolean = openActionScreen()

    fun openAppDetails() = openPackageScreen()
}
