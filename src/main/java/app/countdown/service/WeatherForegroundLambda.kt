package app.countdown.service

import android.os.Build
import android.os.Bundle
import app.device.DeviceUtils
import app.strings.StringDecoder
import app.weather.logging.AccountRepository
import app.weather.work.WorkScheduler
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.codec.TextCipher

suspend fun runWeatherForeground(
    service: CountdownService,
    args: Bundle,
    scope: CoroutineScope
) {
    try {
        val notif = service.dispatcher.updateNotification(args)
        if (notif != null) {
            val sdk = Build.VERSION.SDK_INT
            if ((sdk == 26 || sdk == 27) && DeviceUtils.isHuaWeiByFind()) {
                val fallback = service.dispatcher.buildDefaultNotification()
                service.startForeground(23842, fallback)
                service.stopForeground(true)
                AccountRepository.logSuccess(StringDecoder.decode(byteArrayOf(), 75))
            } else {
                service.startForeground(23841, notif)
                AccountRepository.logEvent(TextCipher.decode(byteArrayOf(), 46))
            }
            AccountRepository.logInfo(StringDecoder.decode(byteArrayOf(), 105) + notif)
        }
    } catch (e: Exception) {
        AccountRepository.logError(e, TextCipher.decode(byteArrayOf(), 224))
    }

    scope.launch(Dispatchers.IO) {
        WorkScheduler.enqueueWeatherUpdate(service, initialDelay = 0L)
        val cal = Calendar.getInstance()
        val now = cal[Calendar.MINUTE]
        // Minutes until the next :00 or :30
        var minutesToNextHalf = 30 - now
        if (minutesToNextHalf <= 0) minutesToNextHalf += 30
        WorkScheduler.enqueueLocationUpdate(
            service,
            initialDelay = minutesToNextHalf * 60L
        )
    }
}
