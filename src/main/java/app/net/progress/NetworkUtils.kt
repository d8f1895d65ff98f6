/*
 * Reports whether the device has an active network, reading the ConnectivityManager from the
 * application context.
 */
package app.net.progress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.context.AppContext
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder

object NetworkUtils {

    fun getConnectivityManager(): ConnectivityManager {
        // Throws a NullPointerException with a decoded message when the service is absent;
        // isNetworkAvailable catches it and returns false.
        return (AppContext.appContext.getSystemService(ByteDecoder.decode(byteArrayOf(), 199))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 171))) as ConnectivityManager
    }

    // 网络是否可用
    fun isNetworkAvailable(
    ): Boolean {
        try {
            val connectivityManager = getConnectivityManager();
            // 检查Android 10及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // With no active network the capabilities are null, so each check is false. A
                // network counts only if it uses a cellular, Wi-Fi or Ethernet transport; whether
                // it actually reaches the internet is not checked.
                return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true;
            }else {
                // 对于低版本，使用 NetworkInfo
                val networkInfo = connectivityManager.activeNetworkInfo;
                return networkInfo != null && networkInfo.isConnected;
            }
        }catch (e: Exception) {
            e.printStackTrace();
            return false;
        }
    }
}
