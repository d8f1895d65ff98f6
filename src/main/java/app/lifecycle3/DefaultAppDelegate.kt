/*
 * Provides application-level setup for a delegate whose subclasses supply a Config. prepareChannel
 * puts that config and its provided name into the default Router. setupProcess records the debug
 * flag, gives AppBootstrap the application context and debug flag, runs an AppInitTask tagged with
 * the process suffix, and installs an error callback that logs failures. checkDevice is reachable
 * statically and either writes a log line or starts AppProxy background work, depending on whether
 * the proxy is enabled.
 */
package app.lifecycle3

import android.app.Application
import android.content.Context
import app.android.ReportUtils
import app.base.AppDelegate as AppComponent
import app.common.log.AppInitTask
import app.common.log.getLogger
import app.common.log.logError
import app.common.log.logException
import app.common.log.setMode
import app.common.log.tag
import app.common.log.task
import app.android.getProcessName
import app.config.Config
import app.config.Router
import app.net.util.AppBootstrap
import app.net.util.AppProxy
import app.util.text.TextHelper.appendDecodedAndString
import app.util.text.TextHelper.newBuilderOf
import app.util.text.TextHelper
import java.util.concurrent.Callable
import messaging.callback.ErrorCallback
import messaging.callback.ErrorHandlers
import app.util.text.TextHelper as StringCodec

abstract class DefaultAppDelegate(application: Application) : AppComponent(application),
    ReportUtils {
    init {
        TextHelper.decode(byteArrayOf(), 205)
    }

    var channelName = ""
    var debugEnabled = false

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 136)
        }

        /**
         * When the proxy is enabled, only a log line is written; otherwise startBackgroundWork is
         * called, and it is called again on each later call while the proxy stays disabled.
         */
        @JvmStatic
        fun checkDevice(app: DefaultAppDelegate) {
            if (AppProxy.isEnabled()) {
                val logger = getLogger(StringCodec.decode(byteArrayOf(), 136 + 41))
                // 解码内联的字节串
                val bytes = byteArrayOf()
                logger.log(TextHelper.decode(bytes, 64))
            } else {
                AppProxy.startBackgroundWork()
            }
        }
    }

    /**
     * Called once in prepareChannel and again in setupProcess; the two results are not shared
     * between those methods.
     */
    protected abstract fun createConfig(): Config


    override fun prepareChannel() {
        val config = createConfig()
        val router = Router.DEFAULT
        router.config = config
        router.name = config.nameProvider.call()
    }

    override fun setupProcess() {
        val config: Config = createConfig()
        val debug: Boolean = config.debugEnabled.also { debugEnabled = it }
        AppBootstrap.contextProvider = Callable<Context> {
            application
        }
        AppBootstrap.debug = debug
        val processName: String = getProcessName()
        // The suffix is the text after the first colon, for example "com.x:remote" gives "remote";
        // a name with no colon, or one that starts with a colon (index 0), leaves the suffix empty
        // and the plain name is used as the tag.
        var suffix = ""
        if (processName.isNotEmpty()) {
            val index = processName.indexOf(':')
            if (index > 0) {
                suffix = processName.substring(index + 1)
            }
        }
        val name = StringCodec.decode(byteArrayOf(), 120)
        val processTag = if (suffix.isEmpty()) {
            name
        } else {
            val builder: StringBuilder = newBuilderOf(name)
            appendDecodedAndString(byteArrayOf(), 150, builder, suffix)
        }
        // The task is run synchronously here, and the finished instance is then kept in the shared
        // task field.
        val c = AppInitTask(
            application, processTag,
            AppBootstrap.isLoggingEnabled()
        )
        c.run()
        task = c
        tag = name
        setMode(TextHelper.decode(byteArrayOf(), 89))
        ErrorHandlers.errorCallback = ErrorLogCallback()
    }

    override fun attachBaseContext(base: Context) {
        TextHelper.decode(byteArrayOf(), 230)
        super.attachBaseContext(base)
    }

    override fun onTerminate() {
        TextHelper.decode(byteArrayOf(), 212)
        super.onTerminate()
    }

    class ErrorLogCallback : ErrorCallback {
        override fun onError(message: String?, ex: Exception) {
            logError(message ?: StringCodec.decode(byteArrayOf(), 126))
            logException(ex, TextHelper.decode(byteArrayOf(), 140))
        }

    }


}
