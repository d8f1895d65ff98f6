/*
 * Schedules one-time WorkManager jobs for weather refresh and city location refresh, each under
 * its own unique name with REPLACE, so a newer request supersedes a pending one of the same name.
 * Both jobs wait at least 5 seconds, need a network connection and retry with linear backoff: 10
 * seconds for weather and 60 for location. Before enqueueing weather, it blocks to read the
 * existing work under that name, logs each entry and prunes finished work.
 */
package app.weather.work

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager

import lib.common.base.util.log.core.AccountRepository

import com.dn.cxs.dragonking.weather.work.CityLocationUpdateWork
import com.dn.cxs.dragonking.weather.work.WeatherUpdaterWork

import java.util.concurrent.TimeUnit

object WorkScheduler {
    /** Seconds from now to the next whole multiple of [interval] seconds of the clock. */
    fun secondsDelta(interval: Int): Int =
        interval - (java.util.Calendar.getInstance()[java.util.Calendar.SECOND] % interval)

    fun enqueueWeatherUpdate(context: Context, delaySecond: Long) {
        var actualDelay = delaySecond
        // 延迟不少于 5 秒
        if (actualDelay < 5L) {
            // A request of 0 or 3 seconds runs after 5 seconds, while a request of 30 stays 30.
            actualDelay = 5
        }
        val realDelay = actualDelay

        // 设置任务网络约束
        val requestBuilder: OneTimeWorkRequest = OneTimeWorkRequestBuilder<WeatherUpdaterWork>()
            .setInitialDelay(realDelay, TimeUnit.SECONDS)  // 执行延迟
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,  // 退避策略
                10000,  // 退避时间 10 秒
                TimeUnit.MILLISECONDS  // 退避单位
            )
            .setConstraints(
                Constraints.Builder()  // 设置任务网络约束
                    .setRequiredNetworkType(NetworkType.CONNECTED)  // 需要网络连接
                    .build()
            )
            .addTag("upt:we")
            .build()
        run {
            val manager = WorkManager.getInstance(context)
            val existingWorksResult = manager.getWorkInfosForUniqueWork("upt:we")
            // get() blocks the calling thread until WorkManager answers the query.
            val existingWorks = existingWorksResult.get()
            if (!existingWorks.isNullOrEmpty()) {
                for (info in existingWorks) {
                    AccountRepository.getLogger("upt:we")
                        .info("exist work: ${info.id}, ${info.state}")
                }
                // pruneWork removes finished work records under every name, not only this one; a
                // pending job is dropped by the REPLACE enqueue that follows.
                manager.pruneWork()
            }
        }

        // 将任务按唯一名称加入到 WorkManager 中
        val operation: Operation = WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "upt:we",  // 任务名称
                ExistingWorkPolicy.REPLACE,  // 任务入队策略
                requestBuilder  // 任务请求
            )
        // The state is read right after enqueueing, so it may still be in progress or null rather
        // than success.
        AccountRepository.getLogger("upt:we")
            .info("update work enqueue. [${realDelay}s]("+operation.state.value+')')
    }

    /**
     * Uses the same scheduling as the weather update, but under the name upt:loc, with a 60-second
     * backoff and without inspecting or pruning existing work.
     */
    fun enqueueLocationUpdate(context: Context, delaySecond: Long) {
        var actualDelay = delaySecond
        // 延迟不少于 5 秒
        if (actualDelay < 5L) {
            actualDelay = 5
        }
        val realDelay = actualDelay

        // 设置任务网络约束
        val requestBuilder: OneTimeWorkRequest = OneTimeWorkRequestBuilder<CityLocationUpdateWork>()
            .setInitialDelay(realDelay, TimeUnit.SECONDS)  // 执行延迟
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,  // 退避策略
                60,  // 退避时间 60 秒
                TimeUnit.SECONDS  // 退避单位
            )
            .setConstraints(
                Constraints.Builder()  // 设置任务网络约束
                    .setRequiredNetworkType(NetworkType.CONNECTED)  // 需要网络连接
                    .build()
            )
            .addTag("upt:loc")
            .build()
        // 重新启动任务
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(
                "upt:loc",  // 任务名称
                ExistingWorkPolicy.REPLACE,  // 任务入队策略
                requestBuilder  // 任务请求
            )
        // Logs the requested delay, not the clamped one, and minutes use integer division: a
        // request of 3 logs [3s], [0m], although the job waits 5 seconds.
        AccountRepository.getLogger("upt:loc")
            .info("update location enqueue. [${delaySecond}s], [${delaySecond/60}m]")
    }
}
