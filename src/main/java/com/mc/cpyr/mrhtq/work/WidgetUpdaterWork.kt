/*
 * Runs as a WorkManager worker that refreshes two groups of home-screen widgets off the main
 * thread and then schedules its own next run. startWork hands back a future tied to a completer.
 * An IO coroutine may refresh the notification, then passes the completer through runUpdate to
 * update. update finds the ids for WidgetProvider and WeatherWidgetProvider, pushes fresh
 * RemoteViews to each one, and sets the result. Unless both passes throw, it enqueues a new
 * one-time request under the unique name "upt:widget", so the updates form a chain that
 * reschedules itself.
 */
package com.mc.cpyr.mrhtq.work

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.base.AppComponentHolder
import lib.common.base.util.log.core.AccountRepository as Logger
import app.countdown.service.WeatherNotification
import app.countdown.service.WeatherWidgetProvider
import desktop.widget.provider.WidgetProvider
import app.util.text.TextHelper as StringDecoder
import app.weather.work.WorkScheduler
import app.device.network.NetworkSpeedUtils
import app.widget.speed.SpeedWidgetViews
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.util.text.TextHelper as ByteDecoder
import java.util.concurrent.TimeUnit

class WidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    /**
     * Returns at once; the future completes only when update calls completer.set from inside the
     * IO coroutine.
     */
    override fun startWork(): ListenableFuture<Result> {
        Logger.getLogger(ByteDecoder.decode(byteArrayOf(), 58))
            .d(StringDecoder.decode(byteArrayOf(), 68))
        return CallbackToFutureAdapter.getFuture { completer ->
            val context = applicationContext
            GlobalScope.launch(Dispatchers.IO) {
                // Skipped on Android 8.0 and 8.1
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O &&
                    Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1
                ) {
                    val weatherNotification = WeatherNotification()
                    weatherNotification.updateNotification(null)
                }
                runUpdate(this@WidgetUpdaterWork, context, completer)
            }
            // CallbackToFutureAdapter uses the value of the resolver's last expression as the
            // future's debug label, not as its result.
            StringDecoder.decode(byteArrayOf(), 218)
        }
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 67)
        }

        /**
         * Lets the coroutine reach the private update; the Boolean it passes back is always false,
         * so callers must read the outcome from the completer.
         */
        fun runUpdate(
            work: WidgetUpdaterWork,
            context: Context,
            completer: CallbackToFutureAdapter.Completer<Result>
        ): Boolean = work.update(context, completer)
    }

    /**
     * Runs two independent passes that each yield a status: -1 if pushing views threw, 0 if no
     * widgets exist, otherwise the number of widgets updated.
     */
    private fun update(
        context: Context,
        completer: CallbackToFutureAdapter.Completer<Result>
    ): Boolean {

        var widgetUpdateStatus: Int

        var appWidgetIds: IntArray
        val appWidgetManager = AppWidgetManager.getInstance(context)


        // A failed lookup falls back to an empty array, so it counts as having no widgets (status
        // 0) rather than as a failure (-1).
        try {
            appWidgetIds = appWidgetManager!!.getAppWidgetIds(
                ComponentName(
                    context,
                    WidgetProvider::class.java
                ))
        } catch (e: Exception) {
            appWidgetIds = intArrayOf()
        }

        if (0 == appWidgetIds.size) {

            Logger.getLogger(ByteDecoder.decode(byteArrayOf(), 134))
                .d(StringDecoder.decode(byteArrayOf(), 156))

            widgetUpdateStatus = 0
        } else {

            val widgetRemoteViews = WeatherNotification()

            try {

                // getSpeed is called once per id, so each widget is built from its own reading; an
                // exception partway through keeps the earlier updates and sets the status to -1.
                for (appWidgetId in appWidgetIds) {
                    appWidgetManager!!.updateAppWidget(appWidgetId, SpeedWidgetViews.buildViews(context, NetworkSpeedUtils.getSpeed()))
                }

                Logger.getLogger(ByteDecoder.decode(byteArrayOf(), 32))
                    .d(StringDecoder.decode(byteArrayOf(), 98) + appWidgetIds.size + ByteDecoder.decode(byteArrayOf(), 12))

                widgetUpdateStatus = appWidgetIds.size

            } catch (e: Exception) {
                widgetUpdateStatus = -1
            }
        }

        var weatherWidgetStatus: Int

        var weatherWidgetIds: IntArray
        val weatherWidgetManager = AppWidgetManager.getInstance(context)


        try {
            weatherWidgetIds = weatherWidgetManager!!.getAppWidgetIds(
                ComponentName(
                    context,
                    WeatherWidgetProvider::class.java
                ))
        } catch (e: Exception) {
            weatherWidgetIds = intArrayOf()
        }

        if (0 == weatherWidgetIds.size) {

            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 155))
                .d(StringDecoder.decode(byteArrayOf(), 13))

            weatherWidgetStatus = 0
        } else {

            val weatherRemoteViews = WeatherNotification()

            try {

                for (appWidgetId in weatherWidgetIds) {
                    // runBlocking holds this IO thread until updateNotification returns, and the
                    // contentView of its result becomes the widget's layout; this is rebuilt for
                    // every id.
                    weatherWidgetManager!!.updateAppWidget(appWidgetId, runBlocking { weatherRemoteViews.updateNotification(null) }.contentView)
                }

                Logger.getLogger(StringDecoder.decode(byteArrayOf(), 142))
                    .d(StringDecoder.decode(byteArrayOf(), 199) + weatherWidgetIds.size + StringDecoder.decode(byteArrayOf(), 5))

                weatherWidgetStatus = weatherWidgetIds.size

            } catch (e: Exception) {
                weatherWidgetStatus = -1
            }
        }


        // Each branch copies widgetUpdateStatus unchanged, so updateStatus always ends up equal to
        // it.
        var updateStatus = -1
        when {
            widgetUpdateStatus < 0 -> updateStatus = -1
            widgetUpdateStatus == 0 -> updateStatus = 0
            widgetUpdateStatus > 0 -> updateStatus = widgetUpdateStatus
        }


        when {
            // Fails only when both passes threw; for example, -1 from the speed pass with 0 from
            // the weather pass still counts as success and reschedules.
            updateStatus < 0 && weatherWidgetStatus < 0 -> {
                completer.set(Result.failure())
            }
            else -> {
                completer.set(Result.success())
                // secondsDelta works out the wait before the next run; a result of zero or less
                // enqueues the request with no initial delay.
                var interval = 60
                val delaySeconds = WorkScheduler.secondsDelta(interval)
                val eff = AppComponentHolder.baseAppComponent
                val application: Application = eff.application()
                var builder: OneTimeWorkRequest.Builder =
                    OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
                if (delaySeconds > 0) {
                    builder = builder.setInitialDelay(delaySeconds.toLong(), TimeUnit.SECONDS)
                }
                // The 10000 ms linear backoff takes effect only on a retry result, and the
                // completer here is only ever set to success or failure.
                val request = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                    .addTag("upt:widget")
                    .build()

                // REPLACE drops any request still pending under the same unique name, so repeated
                // runs leave one queued update.
                WorkManager.getInstance(application).enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)

                Logger.getLogger("upt:widget")
                    .d("enqueued widget update ["+delaySeconds+"")

            }
        }
        return false
    }


}
