/*
 * Initializes a core SDK once per process and registers two activity lifecycle callbacks on the
 * application. ConfigListener receives config callbacks with a type and a result code, logs them,
 * and routes on the type's ordinal to one of two handlers. Each handler emits a fetch event
 * through ConfigHelper on the main dispatcher when the code is SUCCESS or when its RequestBuilder
 * queue is empty. The private constructor means Launcher is reached only through the lazily
 * created companion instance.
 */
package app.launch

import android.app.Application
import app.logging.log
import ad.splash.wrapper.AdSourceName
import ad.splash.wrapper.RequestBuilder
import app.file.util.AppFolderNames
import app.config.helper.ConfigFetchLambda
import app.config.helper.ConfigHelper
import app.config.helper.SettingsFetchLambda
import app.sdk.core.manager.CoreManager
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as StringCodec
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Initializes the core SDK once per process.
 */
class Launcher private constructor() {
    /**
     * Guards init so setup runs at most once for this instance, even when init is called from
     * several threads.
     */
    private val initialized = AtomicBoolean(false)

    fun init(application: Application) {
        // compareAndSet lets only the first caller flip false to true, so later calls return
        // without initializing CoreManager again or registering the lifecycle callbacks a second
        // time.
        if (initialized.compareAndSet(false, true)) {
            CoreManager.shared().init(application)
            application.registerActivityLifecycleCallbacks(ad.session.AppLifecycleTracker.instanceLazy.value)
            application.registerActivityLifecycleCallbacks(app.battery.BatteryPromptLifecycle.factory.value)
        }
    }

    /**
     * Inner class, so each listener needs a Launcher instance.
     */
    inner class ConfigListener : CoreManager.ConfigListener {
        override fun onConfig(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            AppFolderNames.log(
                StringDecoder2.decode(byteArrayOf(), 34),
                StringCodec.decode(byteArrayOf(), 137) + cfgtype +
                    StringDecoder2.decode(byteArrayOf(), 150) + cfgcode
            )
            // Dispatches on the config type's declaration order.
            when (cfgtype?.ordinal) {
                // Ordinal 0 goes to this handler and ordinal 1 to the settings handler; a null
                // type gives a null ordinal, and that or any other ordinal hits the else branch
                // and returns.
                0 -> onConfigSuccess(cfgtype, cfgcode)
                1 -> onSettingsConfigSuccess(cfgtype, cfgcode)
                else -> { return }
            }
        }

        private fun onConfigSuccess(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            AdSourceName.log(
                StringCodec.decode(byteArrayOf(), 116),
                StringCodec.decode(byteArrayOf(), 131) + (cfgcode == CFGCODE.SUCCESS)
            )
            // A failed code still emits when pendingQueue has nothing at its head; a failed code
            // with a queued request emits nothing.
            if(cfgcode == CFGCODE.SUCCESS || RequestBuilder.getInstance().pendingQueue.peek() == null) {
                // Passes the ConfigFetchLambda constructor reference as the event rather than a
                // built instance.
                val event = ::ConfigFetchLambda
                // GlobalScope ties this coroutine to no lifecycle, so the emit runs on Main even
                // after callers are gone.
                GlobalScope.launch(Dispatchers.Main) { ConfigHelper.emit(event) }
            }
        }

        private fun onSettingsConfigSuccess(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            AdSourceName.log(
                StringCodec.decode(byteArrayOf(), 185),
                StringDecoder2.decode(byteArrayOf(), 110) + (cfgcode == CFGCODE.SUCCESS)
            )
            // Same rule as the config handler, but it checks activeQueue instead of pendingQueue.
            if(cfgcode == CFGCODE.SUCCESS || RequestBuilder.getInstance().activeQueue.peek() == null) {
                val event = ::SettingsFetchLambda
                GlobalScope.launch(Dispatchers.Main) { ConfigHelper.emit(event) }
            }
        }
    }

    companion object {
        /**
         * lazy defaults to synchronized mode, so concurrent first access still creates one
         * Launcher.
         */
        private val instanceLazy = lazy { Launcher() }
        val instance: Launcher by instanceLazy

        init {
            // Decodes a string whose value is not used.
            StringCodec.decode(byteArrayOf(), 87)
        }
    }
}
