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

        val logger: LogFactory.StringLogger
            get() = LogFactory.getLogger(TAG)

        // Undoes the chained XOR over the bytes, the first byte being keyed by the seed.
        private fun unmask(bytes: ByteArray, seed: Int): String {
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (seed xor bytes[0].toInt()).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }
}
