/*
 * Runs a WorkManager job by handing startWork to the StartWorkBlock resolver, whose future
 * completes later from a background coroutine. The companion decodes the tag and storage key once,
 * when the class loads, and shares them and a logger looked up by that tag with the resolver.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import lib.common.base.util.log.core.AccountRepository as LogFactory

class AppAliveWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(StartWorkBlock)
    }

    companion object {
        @JvmField
        val TAG: String = unmask(byteArrayOf(), 48)

        @JvmField
        val storageKey: String = unmask(byteArrayOf(), 124)

        /**
         * The logger is looked up again on every read rather than cached.
         */
        val logger: LogFactory.StringLogger
            get() = LogFactory.getLogger(TAG)

        // the inline XOR decoder: the decoder stand-in with the same bytes and key
        private fun unmask(bytes: ByteArray, seed: Int): String = app.util.text.TextHelper.decode(bytes, seed)
    }
}
