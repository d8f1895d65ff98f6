package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The update work that UpdateScheduler enqueues; nothing in the code says what it fetches, so it ends at once. */
class NetworkUpdate(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result = Result.success()
}
