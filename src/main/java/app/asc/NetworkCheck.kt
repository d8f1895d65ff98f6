package app.asc

import android.content.Context
import android.net.ConnectivityManager
import app.base.AppComponentHolder

/** The network check that ATOnlineUpdateWork asks (in no file; written from its caller): is a network connected now. */
object NetworkCheck {
    @JvmStatic
    fun isNetworkOk(): Boolean {
        val cm = AppComponentHolder.baseAppComponent.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
