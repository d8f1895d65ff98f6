/*
 * Runs a self-rescheduling WorkManager job: each run refreshes network time, starts
 * OnlineTimeWorkRunner on GlobalScope without waiting for it, logs LongConfig.onlineTime, then
 * enqueues the next run 10 seconds later under the same unique name.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import lib.common.base.util.log.core.AccountRepository
import app.base.AppComponentHolder
import app.online.time.LongConfig
import app.online.time.NetworkTime
import app.online.time.OnlineTimeWorkRunner
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.util.text.TextHelper as StringDecoder
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * 在线时长 Worker
 *
 * 调度流程:
 * 1. 调用 enqueue() 入队
 * 2. 每次 doWork() 结束前，会以 10 秒延迟入队下一次
 */
class OnlineTimeWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        @JvmField
        val WORK_NAME: String = StringDecoder.decrypt(byteArrayOf(), 241)

        /**
         * The interval is applied as the initial delay of a one-time request, and REPLACE swaps
         * out any request still pending under WORK_NAME.
         */
        fun enqueue(context: Context, repeatIntervalSeconds: Long) {
            val workRequest = OneTimeWorkRequest.Builder(OnlineTimeWork::class.java)
                .setInitialDelay(repeatIntervalSeconds, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE, // 替换已有的，避免重复
                workRequest
            )
        }
    }

    override fun doWork(): Result {
        try {
            // If this throws, the enqueue below is skipped and no further run is scheduled.
            NetworkTime.updateTime()

            // 启动协程任务
            GlobalScope.launch(block = OnlineTimeWorkRunner(null))

            // 输出日志
            AccountRepository.info(WORK_NAME, StringDecoder.decrypt(byteArrayOf(), 109)
                + LongConfig.onlineTime)

            // 入队下一次 Work
            AppComponentHolder.baseAppComponent.application().let { context ->
                enqueue(context, 10L)
            }
        } catch (e: Exception) {
            // printStackTrace writes the trace to stderr and returns Unit, so the logged text ends
            // with that Unit value.
            AccountRepository.getLogger(WORK_NAME).error(StringDecoder.decrypt(byteArrayOf(), 157) + e.printStackTrace())
        }
        // Success is returned even after an exception, so WorkManager does not retry this run.
        return Result.success()
    }
}
