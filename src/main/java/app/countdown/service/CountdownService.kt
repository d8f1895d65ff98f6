/*
 * Runs a started service that branches on the intent action. Three actions each launch one IO
 * task: refresh the notification, remove a notification, or queue a widget update. Any other
 * action runs the foreground routine with the intent extras. Each path returns the base class's
 * start mode. The launched coroutines are not tied to the service's lifetime.
 */
package app.countdown.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.util.text.TextHelper as StringDecoder
import lib.common.base.util.log.core.AccountRepository as Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.TextHelper as TextDecoder

class CountdownService : Service() {
    /**
     * Shared with the IO coroutines started in onStartCommand, which refresh it off the main
     * thread.
     */
    internal val notification = WeatherNotification()


    companion object {
        init {
            // Decodes a few strings when the class is loaded; the results are not used.
            StringDecoder.decode(byteArrayOf(), 3)
            TextDecoder.decode(byteArrayOf(), 3)
            StringDecoder.decode(byteArrayOf(), 224)
            TextDecoder.decode(byteArrayOf(), 30)
        }

        @JvmStatic
        fun startService(context: Context) {
            val intent = Intent(context, CountdownService::class.java)
            try {
                context.startService(intent)
            } catch (ex: Exception) {
                Logger.reportError(ex, TextDecoder.decode(byteArrayOf(), 188))
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data: Bundle? = intent?.extras
        val action = intent?.action
        Logger.log(TextDecoder.decode(byteArrayOf(), 6) + action)
        // With no intent or no extras, nothing is logged. An absent int extra reads as 0 and is
        // also not logged.
        if (data != null) {
            val intExtra: Int = data.getInt(TextDecoder.decode(byteArrayOf(), 25))
            if (intExtra != 0) {
                Logger.log(TextDecoder.decode(byteArrayOf(), 71) + intExtra + "]")
            }
        }

        // A null action matches no branch and falls through to the foreground routine.
        when (action) {
            TextDecoder.decode(byteArrayOf(), 42) -> {
                GlobalScope.launch(Dispatchers.IO) {
                    notification.updateNotification(null)
                }
                return super.onStartCommand(intent, flags, startId)
            }

            StringDecoder.decode(byteArrayOf(), 68) -> {
                GlobalScope.launch(Dispatchers.IO) {
                    WidgetDelayCoroutine(this@CountdownService).removeNotification()
                }
                return super.onStartCommand(intent, flags, startId)
            }

            TextDecoder.decode(byteArrayOf(), 200) -> {
                GlobalScope.launch(Dispatchers.IO) {
                    enqueueWidgetUpdate(this@CountdownService)
                }
                return super.onStartCommand(intent, flags, startId)
            }
        }

        // With no dispatcher given, this runs on the default dispatcher. The coroutine's own scope
        // is passed to the routine.
        GlobalScope.launch {
            runWeatherForeground(this@CountdownService, data, this)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Returning null leaves the service start-only, with no interface for binding clients.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
