package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The SDK's MMC worker that WorkScheduler.scheduleSdkMmc enqueues (nothing calls it; no file tells its work): it completes. */
class SdkMMCWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}
