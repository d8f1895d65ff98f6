package app.countdown.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import app.common.text.crypt.core.StringDecoder
import app.core.base.util.log.impl.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import security.text.TextDecoder

class CountdownService : Service() {
    private val notification = WeatherNotification()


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
                Logger.logError(ex, TextDecoder.decode(byteArrayOf(), 188))
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data: Bundle? = intent?.extras
        val action = intent?.action
        Logger.log(TextDecoder.decode(byteArrayOf(), 6) + action)
        if (data != null) {
            val intExtra: Int = data.getInt(TextDecoder.decode(byteArrayOf(), 25))
            if (intExtra != 0) {
                Logger.log(TextDecoder.decode(byteArrayOf(), 71) + intExtra + "]")
            }
        }

        when (action) {
            TextDecoder.decode(byteArrayOf(), 42) -> {
                GlobalScope.launch(Dispatchers.IO) {
                    WeatherUpdateCoroutine(this@CountdownService,this@CountdownService).updateNotification()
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
                    WidgetUpdateEnqueueLambda(this@CountdownService).updateNotification()
                }
                return super.onStartCommand(intent, flags, startId)
            }
        }

        GlobalScope.launch {
            WeatherForegroundLambda(this@CountdownService, data).updateNotification()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
