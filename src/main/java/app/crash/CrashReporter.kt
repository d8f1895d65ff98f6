package app.crash

import app.AppPrefs
import app.base.AppComponentHolder
import app.net.util.AppProxy
import app.route.nav.ArouterNavigator
import app.route.nav.ArouterNavigator.RouteRequest
import app.util.strings.ByteDecoder
import codec.text.StringDecryptor

/**
 * crash日志
 */
fun sendCrashReport() {
    val runCount = getSessionCount()
    val mailRoutePath =
        ByteDecoder.decode(byteArrayOf(), 185) + runCount + StringDecryptor.decrypt(
            byteArrayOf(),
            114
        ) + AppComponentHolder.getString(AppPrefs.app_name) + ByteDecoder.decode(
            byteArrayOf(),
            185
        ) + AppProxy.getChannel()
    ArouterNavigator.navigate(
        context = null,
        routeRequest = RouteRequest(
            path = mailRoutePath,
            title = ByteDecoder.decode(byteArrayOf(), 222),
            content = ByteDecoder.decode(byteArrayOf(), 1)
        )
    )
}

fun getSessionCount(): Int {
    val sessionCount = AssetStreamProvider.instance.getString(StringDecryptor.decrypt(byteArrayOf(), 251))
    return sessionCount.toIntOrNull() ?: 1
}

/**
 * 反馈日志
 */
fun sendFeedback() {
    val mailRoutePath =
        ByteDecoder.decode(byteArrayOf(), 81) + getSessionCount() + ByteDecoder.decode(
            byteArrayOf(),
            54
        ) + AppComponentHolder.getString(AppPrefs.app_name) + StringDecryptor.decrypt(
            byteArrayOf(),
            7
        ) + AppProxy.getChannel()
    ArouterNavigator.navigate(
        null, RouteRequest(
            mailRoutePath,
            ByteDecoder.decode(byteArrayOf(), 219),
            StringDecryptor.decrypt(byteArrayOf(), 91)
        )
    )
}
