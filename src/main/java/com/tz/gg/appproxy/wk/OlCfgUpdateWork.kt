/*
 * Declares the worker for online config updates, which hands each run to CfgUpdateResolver through
 * CallbackToFutureAdapter, and the shared tag, logger and intervals that resolver reads.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import lib.common.base.util.log.core.AccountRepository
import com.google.common.util.concurrent.ListenableFuture
import app.util.text.TextHelper
import java.util.concurrent.TimeUnit

class OlCfgUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> {
        // The same singleton resolver serves every run, and the future completes when its
        // coroutine sets the result.
        return CallbackToFutureAdapter.getFuture(CfgUpdateResolver)
    }

    companion object {
        // XOR-chained byte decoding, resolved at class init
        @JvmField
        val tag: String = run {
            val bs = byteArrayOf()
            app.util.text.TextHelper.decode(bs, 71)
        }

        @JvmField
        val loggerName: String = TextHelper.appendDecoded(byteArrayOf(), 74, StringBuilder(), tag)

        // a logger is looked up on every access
        val logger: AccountRepository.StringLogger
            get() = AccountRepository.getLogger(loggerName)

        @JvmField
        val minIntervalMs = TimeUnit.MINUTES.toMillis(60)

        @JvmField
        val maxIntervalMs = TimeUnit.HOURS.toMillis(4)
    }
}
