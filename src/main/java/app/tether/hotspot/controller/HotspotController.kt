/*
 * Controls a mobile-data hotspot by calling ConnectivityManager and WifiManager methods found by
 * reflection. state is read from isTetherActive, which treats a non-empty string array from a
 * ConnectivityManager call as active tethering. applyConfig turns Wi-Fi off when tethering is
 * already active, pushes the new WifiConfiguration to WifiManager, and then starts tethering only
 * if the check still finds it inactive, passing a runtime-generated callback proxy. Each
 * reflective step logs its own exception and moves on, so a failure in one step does not stop the
 * later ones.
 */
package app.tether.hotspot.controller

import android.bluetooth.BluetoothAdapter
import android.net.ConnectivityManager
import android.net.wifi.WifiConfiguration
import android.os.Handler
import lib.common.base.util.log.core.AccountRepository as LoggerFactory
import app.tether.hotspot.controller.HotspotController2.HotspotConfig
import app.tether.hotspot.controller.HotspotController2
import com.android.dx.stock.ProxyBuilder
import java.io.File

@Suppress("unchecked_cast")
open class HotspotController : BaseHotspotController() {

    open val logger
        get() = LoggerFactory.getLogger(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 152))
    /**
     * The system service is fetched only on first use, and a null result throws at that point.
     */
    val connectivityLazy = lazy {
        (context.getSystemService(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 238))
            ?: throw NullPointerException(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 196))) as ConnectivityManager
    }
    val connectivityManager by connectivityLazy


    /**
     * 1 means active tethering and 0 means inactive, and applyConfig compares against 1.
     */
    override val state: Int
        get() = if (isTetherActive) 1 else 0

    override fun stop() {
        logger.info(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 115))
        try {
            stopTethering()
        } catch (e: Exception) {
            logger.error(e, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 142))
        }

    }

    open val isTetherActive: Boolean
        get() {
            try {
                //ConnectivityManager连接管理器，用来管理手机的网络连接，常用类
                val method = connectivityManager!!.javaClass.getDeclaredMethod(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 116))
                val `object` = method.invoke(connectivityManager)
                // A result that is not a String array becomes null through the safe cast, so the
                // getter returns false.
                val array = `object` as? Array<String>
                logger.debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 30))
                logger.debug(array.toString())

                // A null or empty array falls through to false, and so does any reflection failure
                // caught below.
                if (array != null && array.isNotEmpty()) {
                    return true
                }
            } catch (e: Exception) {
                logger.error(e, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 143))
            }

            return false
        }

    override fun applyConfig(config: HotspotConfig): HotspotConfig {
        // Holds the input config, and is returned unchanged unless the Bluetooth step near the end
        // replaces it.
        var hotspotConfig = config
        logger.info(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 46) + config.ssid + ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 199) + "***" + "}")

        val wifiConfiguration = config.toWifiConfiguration()

        // Becomes true only when the start call has run without throwing, and picks which of the
        // two log messages is written afterwards.
        var hasRestarted = false

        try {

            // Wi-Fi is turned off only while tethering is active; a failure here is logged and the
            // configuration step still runs.
            if (state == 1) {
                HotspotController2.disableWifi()
            }
        } catch (e: Exception) {
            logger.error(e, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 217))
        }

        try {
            val wifiManagerClass = wifiManager!!.javaClass
            val method = wifiManagerClass.getMethod(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 87), WifiConfiguration::class.java)
            method.invoke(wifiManager, wifiConfiguration)

        } catch (e: Exception) {
            logger.error(e, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 217))
        }

        val startingCallback = object : OnStartTetheringCallback() {
            override fun onTetheringStarted() {
                logger.info(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 7))
            }

            override fun onTetheringFailed() {
                logger.warn(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 93))
            }
        }

        // Read again after the config push: if tethering is still active, the start step is
        // skipped and hasRestarted stays false.
        val isActive = isTetherActive
        if (isActive) {
            logger.debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 40))
        } else run startTethering@{
            val dexOutputDir = context.codeCacheDir
            val callback: Any?

            try {
                // runtime proxy of the looked-up callback class, forwarding to startingCallback
                val tetherClass = findTetherClass()
                val proxyBuilder = ProxyBuilder.forClass(tetherClass as Class<Any>)
                // The generated proxy class needs a writable cache directory, here a subfolder of
                // the code cache that is created if missing.
                proxyBuilder.dexCache(File(dexOutputDir, "" + Integer.toString(1)).apply {
                    mkdir()
                })
                proxyBuilder.handler(HotspotProxyHandler(startingCallback))
                callback = proxyBuilder.build()
            } catch (e: Exception) {
                logger.error(e, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 221))
                // Leaves only the run block, so the outcome log and the Bluetooth step still run,
                // with hasRestarted false.
                return@startTethering
            }

            try {
                val startTethering = connectivityManager!!.javaClass.getDeclaredMethod(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 170),
                    Integer.TYPE, java.lang.Boolean.TYPE,
                    findTetherClass(), Handler::class.java
                )
                if (startTethering == null) {
                    logger.error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 210))
                } else {
                    // The handler argument is null, and the proxy built above forwards callbacks
                    // to startingCallback.
                    startTethering.invoke(connectivityManager, ConnectivityManager.TYPE_MOBILE, false, callback, null)
                    logger.debug(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 228))
                }
                hasRestarted = true
            } catch (e: Exception) {
                logger.error(e, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 236))
            }

        }

        if (hasRestarted) {
            logger.info(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 68))
        } else {
            logger.info(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 211))
        }

        // a set Bluetooth adapter name replaces the returned config, with an empty key
        try {
            val btAdapter = BluetoothAdapter.getDefaultAdapter()
            var ssid = btAdapter.name
            // A null or empty adapter name keeps the original config, and a missing adapter throws
            // and is logged.
            val isWeird = ssid == null || ssid.isEmpty()
            if (!isWeird) {
                hotspotConfig = HotspotConfig(ssid, "")
            }
        } catch (e: Exception) {
            logger.error(e, ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 198))
        }

        return hotspotConfig
    }

    /**
     * Returns null when the named class cannot be loaded, so callers must cope with a null class.
     */
    fun findTetherClass(): Class<*>? {

        var tetherClass: Class<*>?

        try {
            tetherClass = Class.forName(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 123))
        } catch (e: ClassNotFoundException) {
            logger.error(e, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 29) + e)
            tetherClass = null
        }

        return tetherClass
    }

    /**
     * Any reflection failure is logged and printed, not rethrown, so stop() never sees an
     * exception from here.
     */
    open fun stopTethering() {

        try {
            val method = connectivityManager!!.javaClass.getDeclaredMethod(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 251), Integer.TYPE)
            method.invoke(connectivityManager, ConnectivityManager.TYPE_MOBILE)
            logger.debug(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 125))

        } catch (e: Exception) {
            logger.error(e, OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 230) + e)
            e.printStackTrace()
        }

    }
}
