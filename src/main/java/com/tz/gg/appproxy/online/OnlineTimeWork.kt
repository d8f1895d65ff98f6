package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import core.base.app.common.data.account.AccountRepository
import app.base.AppComponentHolder
import app.online.time.LongConfig
import app.online.time.NetworkTime
import app.online.time.OnlineTimeWorkRunner
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import vendor.bytestrings.StringDecoder
import vendor.work.AdPriorityQueue
import vendor.work.impl.AdConfigHolder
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

        fun enqueue(context: Context, repeatIntervalSeconds: Long) {
            val workRequest = AdPriorityQueue.PriorityEntry(OnlineTimeWork::class.java)
                .setInitialDelay(repeatIntervalSeconds, TimeUnit.SECONDS)
                .build()

            AdConfigHolder.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE, // 替换已有的，避免重复
                workRequest
            )
        }
    }

    override fun doWork(): Result {
        try {
            NetworkTime.instance.updateTime()

            // 启动协程任务
            GlobalScope.launch(block = OnlineTimeWorkRunner(null))

            // 输出日志
            AccountRepository.info(WORK_NAME, StringDecoder.decrypt(byteArrayOf(), 109)
                + LongConfig.myPointUrl)

            // 入队下一次 Work
            AppComponentHolder.baseAppComponent.application().let { context ->
                enqueue(context, 10L)
            }
        } catch (e: Exception) {
            AccountRepository.error(WORK_NAME, StringDecoder.decrypt(byteArrayOf(), 157) + e.printStackTrace())
        }
        return Result.success()
    }
}
