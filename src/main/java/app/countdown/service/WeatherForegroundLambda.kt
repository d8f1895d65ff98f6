/*
 * Puts the countdown service in the foreground with a notification built from args, then schedules
 * weather and location refresh work on the IO dispatcher. Any exception while building or posting
 * the notification is reported and swallowed, so the scheduling below still runs. The location
 * update is aligned to the next half hour of the wall clock.
 */
package app.countdown.service

import android.os.Build
import android.os.Bundle
import app.device.DeviceUtils
import app.util.text.TextHelper as StringDecoder
import lib.common.base.util.log.core.AccountRepository
import app.weather.work.WorkScheduler
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.text.TextHelper as TextCipher

suspend fun runWeatherForeground(
    service: CountdownService,
    args: Bundle?,
    scope: CoroutineScope
) {
    try {
        val notif = service.notification.updateNotification(args)
        if (notif != null) {
            val sdk = Build.VERSION.SDK_INT
            // On API 26 or 27 with the device check true, a default notification is posted under a
            // separate id and the service leaves the foreground at once; notif itself is then only
            // logged.
            if ((sdk == 26 || sdk == 27) && DeviceUtils.isHuaWeiByFind()) {
                val fallback = service.notification.buildDefaultNotification()
                service.startForeground(23842, fallback)
                service.stopForeground(true)
                AccountRepository.info(StringDecoder.decode(byteArrayOf(), 75))
            } else {
                service.startForeground(23841, notif)
                AccountRepository.info(TextCipher.decode(byteArrayOf(), 46))
            }
            AccountRepository.info(StringDecoder.decode(byteArrayOf(), 105) + notif)
        }
    } catch (e: Exception) {
        AccountRepository.reportError(e, TextCipher.decode(byteArrayOf(), 224))
    }

    scope.launch(Dispatchers.IO) {
        WorkScheduler.enqueueWeatherUpdate(service, 0L)
        val cal = Calendar.getInstance()
        val now = cal[Calendar.MINUTE]
        // Minutes until the next :00 or :30
        var minutesToNextHalf = 30 - now
        // At minute 30 the difference is 0, so 30 is added and the wait is 30 minutes; at minute
        // 45 it is -15, giving 15.
        if (minutesToNextHalf <= 0) minutesToNextHalf += 30
        // Minutes are multiplied by 60, so a 15-minute wait becomes 900.
        WorkScheduler.enqueueLocationUpdate(
            service,
            minutesToNextHalf * 60L
        )
    }
}
