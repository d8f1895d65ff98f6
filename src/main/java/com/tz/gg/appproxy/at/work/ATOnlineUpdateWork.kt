/*
 * Runs as a WorkManager job that, when the network check passes, either logs a session that is
 * valid but expired or refreshes the session and schedules itself again. Rescheduling uses one
 * unique work name with REPLACE, so a new request replaces any pending one. The static runCount
 * persists across runs within the process and sets the next delay. Any exception is logged, and
 * every path returns success, so WorkManager never retries a failed run.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import app.asc.NetworkCheck
import app.net.session.SessionHolder
import app.base.AppComponentHolder
import lib.base.core.common.util.log.Logger
import app.util.text.TextHelper as ByteDecoder

class ATOnlineUpdateWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {

        @JvmField
        var runCount = 1

        init {
            ByteDecoder.decode(byteArrayOf(), 8)
        }

        /**
         * Schedules one run after delaySeconds under the same unique name and policy that doWork
         * uses.
         */
        fun enqueue(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequest
                .Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(ByteDecoder.decode(byteArrayOf(), 171), ExistingWorkPolicy.REPLACE, request)
        }
    }

    override fun doWork(): Result {
        try {
            if (NetworkCheck.isNetworkOk()) {
                val sessionHolder = SessionHolder.instance
                // Only a non-empty session that is valid yet expired is logged without a refresh;
                // an empty, invalid or unexpired session takes the refresh branch.
                if (sessionHolder.currentSession != SessionHolder.emptySession
                    && sessionHolder.currentSession.isValid() && sessionHolder.currentSession.isExpired()) {
                    Logger.log(
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 121),
                        OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 96)
                    )
                } else {
                    sessionHolder.refreshSession()
                    runCount++
                    val context = AppComponentHolder.baseAppComponent.application
                    // the delay before the next run grows with the run count
                    val delaySeconds = when {
                        runCount < 10 -> 60L
                        runCount < 50 -> 120L
                        else -> 10 * 60L
                    }
                    val oneTimeRequest = OneTimeWorkRequest
                        .Builder(ATOnlineUpdateWork::class.java)
                        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                        .build()
                    WorkManager.getInstance(context).enqueueUniqueWork(ByteDecoder.decode(byteArrayOf(), 171), ExistingWorkPolicy.REPLACE, oneTimeRequest)
                }
            } else {
                // This branch schedules no next run, as the log branch above also does not.
                Logger.log(ByteDecoder.decode(byteArrayOf(), 100), ByteDecoder.decode(byteArrayOf(), 227))
            }
        } catch (ex: Exception) {
            Logger.logError(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 68), "${ex.printStackTrace()}")
        }
        return Result.success()
    }
}
