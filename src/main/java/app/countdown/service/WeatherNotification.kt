/*
 * Builds the app's weather notifications. `buildDefaultNotification` returns a plain notification
 * titled with the app name, and `updateNotification` produces a detailed one. `updateNotification`
 * reads cached repository results on the IO dispatcher and merges realtime, hourly and daily data
 * into a `WeatherDisplayWrap`. It then fills a custom `RemoteViews` layout, sets up the
 * notification channel and posts the notification under a fixed id. The shared `dateFormat` is
 * only used inside a synchronized block, and `weatherStore` is reused across every update.
 */
package app.countdown.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.net.util.AppProxy
import app.base.AppComponentHolder
import app.net.util.EventDispatcher.DebugLog as Event
import app.core.weather.module.main.R
import app.weather.display.PermissionRepository
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherIconMapper
import app.weather.service.WeatherRepository
import com.app.weather.lib.data.repository.CityRepository
import app.util.text.TextHelper as ByteDecoder
import app.util.text.TextHelper
import app.util.text.TextHelper as StringDecryptor

/**
 * 通知
 */
class WeatherNotification
{
    // Converter reused for each update to turn cached repository data into display objects; it is
    // only used inside the IO block of `updateNotification`.
    val weatherStore = PermissionRepository()

    // `SimpleDateFormat` is not thread-safe, which is why `updateNotification` formats under
    // `synchronized(dateFormat)`.
    val dateFormat = SimpleDateFormat(ByteDecoder.decode(byteArrayOf(), 207))

    // A getter, so the context is looked up from `AppComponentHolder` on every access rather than
    // stored when the object is created.
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()

    // Returns a minimal non-ongoing notification with no content intent and no custom layout; it
    // is built here but not posted.
    fun buildDefaultNotification(): Notification {
        NotificationManagerCompat.from(context)
        val channel = NotificationCompat.Builder(context, ByteDecoder.decode(byteArrayOf(), 250))
        channel.setTicker(StringDecryptor.decrypt(byteArrayOf(), 102))
        val appProxy = AppProxy
        channel.setContentTitle(
            appProxy.appName.toString()
        )
        channel.setContentText(appProxy.appName.toString())
        channel.setSmallIcon(R.drawable.ic_launcher) ///通知icon
        channel.setOngoing(false) ///ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
        channel.setShowWhen(false)
        val notification = channel.build()
        return notification
    }

    // Uses only cached values and makes no request. If there is no successful realtime cache, an
    // empty `WeatherDisplayWrap` is used instead. The notification is posted and also returned.
    // `bundle` may be null.
    suspend fun updateNotification(bundle: Bundle?): Notification {
        /** 获取天气相关信息  */
        val weatherInfo: WeatherDisplayWrap = withContext(Dispatchers.IO) {
            val weatherStore = weatherStore
            val realTimeResult = WeatherRepository.realTimeCache.value
            // A cache entry counts only when it exists and `isSuccess()`; a missing or failed
            // entry becomes null and skips the steps that depend on it.
            val cacheData = if (realTimeResult != null && realTimeResult.isSuccess()) {
                realTimeResult.data!!
            } else {
                null
            }
                // 实时天气
                cacheData?.let { weatherStore.convertRealTime(it).apply {
                    val hourlyResult = WeatherRepository.hourlyCache.value
                    val hourly = if (hourlyResult != null && hourlyResult.isSuccess()) {
                        hourlyResult.data!!
                    } else {
                        null
                    }
                    // Enrichment is nested, so the daily range is applied only when hourly data is
                    // present too; for example, a missing hourly cache means cached fifteen-day
                    // data is ignored.
                    if (hourly != null) {
                        weatherStore.addHourly(hourly)
                        // 获取15日天气
                        val fifteenResult = WeatherRepository.fifteenDaysCache.value
                        val fifteenDays = if (fifteenResult != null && fifteenResult.isSuccess()) {
                            fifteenResult.data!!
                        } else {
                            null
                        }
                        if (fifteenDays != null) {
                            // High and low temperatures come from the first day of the daily list
                            // and overwrite the realtime values; an empty or null list leaves them
                            // unchanged.
                            weatherStore.addDaily(fifteenDays).days?.let { list ->
                                list.firstOrNull()?.let {
                                    this.temperatureLow = it.temperatureLow
                                    this.temperatureHigh = it.temperatureHigh
                                }
                            }
                        }
                    }
                } }
        } ?: WeatherDisplayWrap()

        val notificationHelper = NotificationManagerCompat.from(context)

        /** 通知的图标根据显示的天气类型换对应的icon */
        val iconId = if (weatherInfo.hour.isNullOrEmpty()) {
            // The status-bar icon falls back to sunny when `hour` is null or empty; otherwise it
            // is mapped from the `hour` text.
            R.drawable.ic_sunny_small
        } else {
            WeatherIconMapper.getWeatherIconRes(weatherInfo.hour.toString())
        }

        //点击通知跳转app
        val appIntent = Intent(TextHelper.appendDecoded(byteArrayOf(), 251, StringBuilder().append(context.packageName))
        )
        // `NEW_TASK` is needed to start an activity from outside an activity context, and
        // `CLEAR_TOP` reuses an existing instance of it in the task.
        appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // `FLAG_UPDATE_CURRENT` refreshes an existing matching `PendingIntent` instead of keeping
        // stale extras; `FLAG_IMMUTABLE` is required when targeting Android 12 or later.
        val contentIntent = PendingIntent.getActivity(
            context, 23841, appIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        //通知栏显示内容
        val channel = NotificationCompat.Builder(context, StringDecryptor.decrypt(byteArrayOf(), 185))

        val locationResult = CityRepository.currentCity.value
        // The city text has three cases: a successful result gives the city name, a failed result
        // gives a fixed text, and no result yet gives null.
        val accountRepository = if (locationResult != null) {
            if (locationResult.isSuccess()) {
                locationResult.data!!.name
            } else {
                StringDecryptor.decrypt(byteArrayOf(), 23)
            }
        } else {
            null
        }
        val alert = weatherInfo.futureAlert
        // A null or empty alert is replaced by a fixed default text, so the alert line is never
        // left blank by an empty string.
        val provider = if (alert.isNullOrEmpty()) ByteDecoder.decode(byteArrayOf(), 117) else alert

        val weatherIconId = WeatherIconMapper.getWeatherIconRes(weatherInfo.hour.toString())
        val rv = RemoteViews(context.packageName, R.layout.notification_weather_real)
        rv.setImageViewResource(R.id.ic_weather, weatherIconId)

        val appProxy = AppProxy
        val cityName = if (appProxy.isEnabled()) {
            appProxy.appName
        } else {
            accountRepository
        }

        rv.setTextViewText(R.id.city, cityName)
        rv.setTextViewText(R.id.temperature, weatherInfo.temperature)
        rv.setTextViewText(R.id.weather_alert, provider)

        val now: String
        synchronized(dateFormat) { now = dateFormat.format(Date()) }

        val bundleStr = bundle?.getString(ByteDecoder.decode(byteArrayOf(), 51))
        // Without a bundle string the date line is `now` plus a fixed suffix; with one it is
        // `now`, a fixed prefix, the string and a closing parenthesis.
        if (bundleStr.isNullOrEmpty()) {
            rv.setTextViewText(R.id.date, TextHelper.newBuilderOf(now).append(StringDecryptor.decrypt(byteArrayOf(), 176)).toString())
        } else {
            rv.setTextViewText(R.id.date, TextHelper.newBuilderOf(now).append(ByteDecoder.decode(byteArrayOf(), 93)).append(bundleStr).append(')').toString())
        }
        rv.setTextViewText(R.id.weather_sky, weatherInfo.weatherName)
        val high = weatherInfo.temperatureHigh
        val low = weatherInfo.temperatureLow
        // Values are interpolated as they are, so a low of 12 and a high of 20 give "12~20".
        rv.setTextViewText(R.id.weather_temp_range, "$low~$high")

        channel.setContent(rv)
        channel.setTicker(StringDecryptor.decrypt(byteArrayOf(), 46))
        channel.setSmallIcon(iconId) ///通知icon
        // Ongoing, and so not swipe-dismissible, only while `AppProxy` is disabled.
        channel.setOngoing(!appProxy.isEnabled()) ///ture，设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
        channel.setContentIntent(contentIntent)
        channel.setShowWhen(false)
        val notification = channel.build()

        // 按需删除并创建通知渠道
        if (notificationHelper.getNotificationChannel(StringDecryptor.decrypt(byteArrayOf(), 63)) != null) {
            notificationHelper.deleteNotificationChannel(ByteDecoder.decode(byteArrayOf(), 77))
        }
        if (notificationHelper.getNotificationChannel(StringDecryptor.decrypt(byteArrayOf(), 181)) == null
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                StringDecryptor.decrypt(byteArrayOf(), 178),
                StringDecryptor.decrypt(byteArrayOf(), 18),
                NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setSound(null, null)
            notificationHelper.createNotificationChannel(notificationChannel)
        }

        // The same id, 23841, is used on every call, so each update replaces the notification
        // already shown instead of adding a new one.
        notificationHelper.notify(23841, notification)

        Event.log(ByteDecoder.decode(byteArrayOf(), 228))
        return notification
    }

    companion object {
        /**
         * Runs two decode calls once, when the companion is first initialised; their return values
         * are not kept.
         */
        init {
            StringDecryptor.decrypt(byteArrayOf(), 221)
            ByteDecoder.decode(byteArrayOf(), 124)
        }
    }
}
