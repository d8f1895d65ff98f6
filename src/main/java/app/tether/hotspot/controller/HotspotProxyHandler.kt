/*
 * Serves as the InvocationHandler for a generated proxy and turns two proxied callback methods,
 * matched by name, into onStarted and onFailed on the TetheringCallback. Every other method is
 * forwarded to the superclass implementation through ProxyBuilder.callSuper. If that call fails,
 * its underlying exception is rethrown unwrapped.
 */
package app.tether.hotspot.controller

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import app.util.text.TextHelper as ByteDecoder
import com.android.dx.stock.ProxyBuilder

internal class HotspotProxyHandler(private val controller: TetheringCallback) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val methodName = method.name
        when (methodName) {
            ByteDecoder.StringDecoder2(byteArrayOf(), 76) -> {
                controller.onStarted()
                return null
            }
            ByteDecoder.StringDecoder2(byteArrayOf(), 101) -> {
                controller.onFailed()
                return null
            }
        }
        // 其他方法按映射后的方法名在代理对象上反射调用
        try {
            // Null args become an empty array so that no-argument methods can be spread. The super
            // call's return value is discarded, and null is returned.
            ProxyBuilder.callSuper(proxy, method, *(args ?: emptyArray()))
            return null
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }
}
