package app.countdown.service

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Takes down the weather notification that WeatherNotification posts (id 23841). */
class WidgetDelayCoroutine(private val context: Context) {
    fun removeNotification() = NotificationManagerCompat.from(context).cancel(23841)
}
