package app.network

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper as StringDecoder

/**
 * Opens ARouter routes, passing one string extra to the target.
 */

object RouteNavigator {

    @JvmStatic
    fun navigateTo(context: Context, value: String) {
        navigateWithArg(context, StringDecoder.decrypt(byteArrayOf(), 179), value)
    }

    @JvmStatic
    fun navigateToPage(context: Context, value: String) {
        navigateWithArg(context, StringDecoder.decrypt(byteArrayOf(), 210), value)
    }

    @JvmStatic
    fun navigateToPageWithConfig(
        context: Context,
        value: String,
        config: (Postcard) -> Unit
    ) {
        navigateWithArgAndConfig(context, ByteDecoder.decode(byteArrayOf(), 190), value, config)
    }

    @JvmStatic
    fun navigateWithArg(
        context: Context,
        path: String,
        value: String
    ) {
        ARouter.getInstance()
            .build(path)
            .withString(ByteDecoder.decode(byteArrayOf(), 190), value)
            .navigation(context)
    }

    @JvmStatic
    fun navigateWithArgAndConfig(
        context: Context,
        path: String,
        args: String,
        config: (Postcard) -> Unit
    ) {
        val request = ARouter.getInstance().build(path)
            .withString(StringDecoder.decrypt(byteArrayOf(), 111), args)
        config(request)
        request.navigation(context)
    }

    /** Opens [path] after [config] has filled in the route's extras. */
    @JvmStatic
    fun navigateWithCallback(context: Context, path: String, config: (Postcard) -> Unit) {
        val request = ARouter.getInstance().build(path)
        config(request)
        request.navigation(context)
    }

    /** Opens the Wi-Fi list at [path] with [type] as its string extra; [callback] is for the route picked there. */
    @JvmStatic
    fun navigateToWifiList(context: Context, path: String, type: String, callback: app.network.check.IRouteCallback) {
        navigateWithArg(context, path, type)
    }
}
