/*
 * Refreshes the stored weather for the current city in the background, then schedules its own next
 * run and a widget refresh. The worker reads the current city, asks the weather repository for
 * real-time, hourly and fifteen-day data, and zips the three streams into one bundle. The worker's
 * future is completed from the Rx callbacks, so success or failure depends only on that stream. On
 * success it picks a delay from the hour of day and asks the queue helper to run again, and it
 * enqueues a widget update a few seconds later.
 */
package com.dn.cxs.dragonking.weather.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.base.AppComponentHolder
import lib.common.base.util.log.core.AccountRepository as LogHelper
import com.app.weather.lib.data.repository.CityRepository
import app.weather.service.WeatherRepository
import app.weather.data.model.weather.WeatherInfo as WeatherBundle
import app.weather.work.postWorkToQueue
import com.google.common.util.concurrent.ListenableFuture
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class WeatherUpdaterWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    /**
     * Returns a future that completes when the weather fetch finishes or fails; cancelling the
     * future stops the fetch.
     */
    override fun startWork(): ListenableFuture<Result> {
        val logger = LogHelper.getLogger("upt:we")
        logger.d("start work")
        return CallbackToFutureAdapter.getFuture<Result> { completer ->
            val cdt = CityRepository.currentCity.value
            // A city counts only when the latest value reports success; a missing value or a
            // failed load both end the work here.
            val currentCity =
                if (null != cdt && cdt.isSuccess()) cdt.data else null
            if (null == currentCity) {
                // A failure result does not make WorkManager retry this request, and no next run
                // is scheduled on this path.
                completer.set(Result.Failure())
                logger.e("city no found. should retry late")
                return@getFuture ""
            }

            val cityName = currentCity.name
            val province = currentCity.province
            val areaId = currentCity.areaId

            val realTime = WeatherRepository.getRealTimeWeather(cityName, province, areaId)
            val hours = WeatherRepository.getHourlyWeather(cityName, province, areaId)
            val fifteenDays = WeatherRepository.getFifteenDaysWeather(cityName, province, areaId)

            // Zip emits only when all three sources have produced a value, and an error from any
            // one of them goes straight to onError.
            val merged = Observable.zip(
                realTime,
                hours,
                fifteenDays,
                Function3 { now, hourly, daily ->
                    WeatherBundle(now, hourly, daily)
                }
            ).subscribeOn(Schedulers.io())

            // Only the first value set on the completer takes effect, so any later emission cannot
            // change the result.
            val disposable = merged.subscribeBy(
                onError = { t1: Throwable ->
                    completer.set(Result.Failure())
                    logger.e("update weather error. ${t1.message}")
                },
                onNext = { weather ->
                    logger.d("weather auto updated.")
                    logger.d(weather.toString())
                    completer.set(Result.Success())

                    // next run: interval by hour of day plus up to 59s of random jitter
                    val c = Calendar.getInstance()
                    val h = c[Calendar.HOUR_OF_DAY]
                    val m = c[Calendar.MINUTE]
                    var condition = 0
                    var interval = 1020L
                    if (6 <= h && 8 >= h) {
                        // Between 6 and 8 o'clock the default of 1020 seconds is kept.
                        condition = 1
                    } else if (9 <= h && 18 >= h) {
                        condition = 2
                        // From 9 to 18 o'clock the next run is one hour away.
                        interval = TimeUnit.HOURS.toSeconds(1)
                    } else if (19 <= h && 24 >= h) {
                        condition = 3
                        // In the evening the next run is two hours away.
                        interval = TimeUnit.HOURS.toSeconds(2)
                    } else if (0 <= h && 5 >= h) {
                        condition = 4
                        // Schedules the next run for about 6:00. For example, at 3:20 this gives
                        // 40 minutes, or 2400 s, plus (6 - 3 - 1) hours, or 7200 s, for 9600 s in
                        // total.
                        val thisAM = 60 - m
                        val bothAM = thisAM * 60L + TimeUnit.HOURS.toSeconds((6 - h - 1).toLong())
                        interval = bothAM
                    }

                    val delay = Math.random() * 59
                    val r = delay.roundToInt()
                    val delaySecs = interval + r
                    logger.i("perform next delay: $h:$m (cond: $condition) -> [${interval}s]+(${r}s)=${delaySecs}s")

                    GlobalScope.launch {
                        // Runs in GlobalScope, so this call is not tied to the worker's lifetime
                        // or to its cancellation.
                        postWorkToQueue(delaySecs)
                    }

                    // refresh the widget 3s after the weather update
                    val application = AppComponentHolder.baseAppComponent.application()
                    OneTimeWorkRequest.Builder(
                            WidgetUpdaterWork::class.java
                    )
                        .setInitialDelay(3, TimeUnit.SECONDS)
                        .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10000L,
                            TimeUnit.MILLISECONDS
                        )
                        .addTag("upt:widget")
                        .build()
                        .let {
                        // REPLACE cancels any pending widget request with the same name, so
                        // updates that come close together collapse into one.
                        WorkManager.getInstance(application)
                            .enqueueUniqueWork(
                                "upt:widget",
                                ExistingWorkPolicy.REPLACE,
                                it
                        )
                            LogHelper.getLogger("upt:widget")
                                .d("enqueued widget update [${3}s]")
                        }
                }
            )
            // The listener runs inline on the calling thread and disposes the subscription, which
            // stops the network work when the future is cancelled.
            completer.addCancellationListener({ disposable.dispose() }, { it.run() })
            // CallbackToFutureAdapter uses this returned object only as a debug label for the
            // future.
            return@getFuture merged
        }
    }

}
