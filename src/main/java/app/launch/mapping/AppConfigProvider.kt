/*
 * Implements ConfigApi on top of the core Utils helpers. Device identifiers and app metadata are
 * read through Utils on every access. The purchase-channel strings and the match flag are held as
 * state that a listener fills in. init must run first: it sets a one-time guard, starts the
 * launcher, wires the ad and config listeners, replays configs that are already loaded, starts a
 * download task and installs the buy-channel callback. The update and registration methods forward
 * to the native core and the event manager.
 */
package app.launch.mapping

import android.app.Application
import android.content.Context
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicBoolean
import track.manager.event.EventManager
import app.sdk.core.manager.CoreManager
import app.sdk.core.config.DownloadTask
import app.sdk.core.config.CoreDownloader
import app.sdk.core.config.GlobalConfig
import ad.nativeview.impl.AdLogListener
import ad.splash.wrapper.AdLoader
import ad.splash.wrapper.RequestBuilder
import app.api.config.holder.AdConfigHolder
import app.api.config.contract.ConfigApi
import app.api.config.contract.ReadyListener
import app.api.config.contract.ResultCheckApi
import androidx.lifecycle.MutableLiveData as MutableValue
import lib.common.base.util.log.core.AccountRepository
import app.launch.Launcher
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringDecryptor

class AppConfigProvider : ConfigApi {

    override val gameConfig: Int
        get() = CFGTYPE.CTYPE_GAME.toTypeIndex()

    override val mmConfig: Int
        get() = CFGTYPE.CTYPE_MM.toTypeIndex()

    override val adConfig: Int
        get() = CFGTYPE.CTYPE_AD.toTypeIndex()

    override val xyxConfig: Int
        get() = CFGTYPE.CTYPE_XYX.toTypeIndex()

    override val buyChannel: String
        get() = buyChannelValue

    override val buyChannel2: String
        get() = buyChannel2Value

    /**
     * Set once by the first init call. Until then the identifier getters log a warning and return
     * an empty string.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Both channel strings stay empty until the buy-channel callback has run at least once.
     */
    private var buyChannelValue = ""
    private var buyChannel2Value = ""
    /**
     * Starts false and is rewritten on every buy-channel callback, so observers can receive more
     * than one value.
     */
    private val matchFlagValue = MutableValue(false)

    private val resultCheckerValue = ResultChecker()

    companion object {
        init {
            StringDecoder2.decode(byteArrayOf(), 14)
        }
    }


    // ===== 基本信息 =====

    override val imei: String get() {
        // The guard becomes true at the start of init, so this getter also returns real values
        // while init is still running.
        if (!initialized.get()){
            AccountRepository.warn(StringDecryptor.decrypt(byteArrayOf(), 184), StringDecoder2.decode(byteArrayOf(), 219))
            return ""
        }
            return Utils.get_fixImei() ?: ""
    }

    override val lsn: String get() {
        if (!initialized.get()){
            AccountRepository.warn(StringDecoder2.decode(byteArrayOf(), 239), StringDecryptor.decrypt(byteArrayOf(), 15))
            return ""
        }
        return Utils.get_lsn()
    }

    override val cLsn: String
        get() {
            if (!initialized.get()){
                AccountRepository.warn(StringDecryptor.decrypt(byteArrayOf(), 182), StringDecoder2.decode(byteArrayOf(), 231))
                return ""
            }
            // Errors from get_c_lsn are swallowed. An exception, a null or an empty result all
            // fall back to get_lsn.
            var cLsn: String? = ""
            try {
                cLsn = Utils.get_c_lsn()
            } catch (e: Exception) {
            }
            if (cLsn == null || cLsn.isEmpty()) {
                return Utils.get_lsn()
            } else return cLsn
        }

    override val oaid: String get() {
        if (!initialized.get()){
            AccountRepository.warn(StringDecryptor.decrypt(byteArrayOf(), 249), StringDecoder2.decode(byteArrayOf(), 35))
            return ""
        }
        return Utils.get_oaid()
    }

    override val appId: String
        get() = Utils.get_appid()

    override val appKey: String
        get() = Utils.get_appkey()

    override val appName: String
        get() = Utils.get_appname()

    override val appVersion: String
        get() = Utils.get_app_ver()

    override val projectId: String
        get() = Utils.get_prjid()

    override val channel: String
        get() = Utils.getChannel()

    override val packageName: String
        get() = Utils.get_package_name()

    override val netState: Int
        get() = Utils.get_net_state()

    override val matchFlag: MutableValue<Boolean>
        get() = matchFlagValue

    override val resultChecker: ResultCheckApi
        get() = this.resultCheckerValue

    // ===== 初始化 =====

    override fun init(context: Context) {
        // compareAndSet makes repeated or concurrent init calls return here, so listeners and
        // download tasks are not registered twice.
        if (!initialized.compareAndSet(false, true)) return
        val lk = Launcher.instance
        // The cast assumes the application context is an Application; any other type throws
        // ClassCastException.
        val app = context.applicationContext as Application
        lk.init(app)

        ADManager.getInstance().setADParamCallback(AdLogListener())

        val mm1 = CoreManager.shared()
        val cl = lk.ConfigListener()
        mm1.configListeners.add(cl)
        // Replays success for configs already present when the listener is added, so a config
        // loaded earlier still reaches it.
        if (mm1.adConfig != null) {
            cl.onConfig(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (mm1.configPrefs != null) {
            cl.onConfig(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }


        // Every option is switched off explicitly before the task is handed to CoreDownloader.
        val options = DownloadTask.Options()
        options.checkUpdate = false
        options.useCache = false
        options.showProgress = false
        options.wifiOnly = false
        val task = DownloadTask(options, null)
        CoreDownloader.start(context, task)

        val requestBuilder = RequestBuilder.getInstance()
        // The splash flag is read once here; later changes to splashConfig are not pushed to
        // AdLoader by this method.
        val enab = AdConfigHolder.splashConfig.isEnabled
        val ad = AdLoader.instance
        ad.setEnabled(enab)

        //买量渠道
        val mm2 = CoreManager.shared()
        // The callback ignores its arguments and reads both channels from Utils, so it behaves the
        // same whether the core or the fallback below triggers it.
        val buyCb = object : CoreManager.BuyChannelListener {
            override fun onBuyChannel(c: String, m: String) {
                this@AppConfigProvider.buyChannelValue = Utils.getBuyChannel() ?: ""
                this@AppConfigProvider.buyChannel2Value = Utils.getBuyChannel2() ?: ""
                // The match flag is true only when the buy channel is non-empty and differs from
                // both decoded comparison values.
                val ok = buyChannelValue.isNotEmpty()
                        && buyChannelValue != StringDecryptor.decrypt(byteArrayOf(), 56)
                        && buyChannelValue != StringDecryptor.decrypt(byteArrayOf(), 79)
                matchFlagValue.value = ok
                AccountRepository.info(StringDecoder2.decode(byteArrayOf(), 198) + buyChannelValue + StringDecoder2.decode(byteArrayOf(), 16) + buyChannel2Value + StringDecryptor.decrypt(byteArrayOf(), 74) + ok)

            }
        }
        // When isBc is false, the callback runs once right away instead of waiting for the core,
        // and the flag is set from whatever Utils returns now.
        if (!GlobalConfig.instance().isBc) {
            buyCb.onBuyChannel("notMatch", "notMatch")
        } else {
            mm2.addBuyChannelListener(buyCb)
        }
    }

    /**
     * updateAdConfig and updateMmChannel call this and throw away the returned instance before
     * their native update.
     */
    fun createAdConfigHolder(): CoreManager {
        return CoreManager.shared()
    }

    override fun updateAdConfig() {
        createAdConfigHolder()
        CoreNative.nativeUpdateADCfg()
    }

    override fun updateMmChannel() {
        createAdConfigHolder()
        CoreNative.nativeUpdateMMChl()

    }

    override fun registerCallback(
        callback: ReadyListener
    ){
        // The adapter passes onReady straight through. Each call assigns a new adapter to
        // readyCallback.
        val adapter = CallbackWrapper(callback)
        EventManager.current().readyCallback = adapter
    }

    override fun onActivityResumed(activity: android.app.Activity) {

    }

    override fun onActivityCreated(activity: android.app.Activity) {

    }


    override fun onActivityDestroyed(activity: android.app.Activity) {

    }

    class CallbackWrapper(private val callback: ReadyListener) : EventManager.ReadyCallback {
        override fun onReady() {
            callback.onReady()
        }
    }

}
