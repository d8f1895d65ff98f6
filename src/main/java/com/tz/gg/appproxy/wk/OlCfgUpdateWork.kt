package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.base.log.core.api.impl.logger.AccountRepository
import com.google.common.util.concurrent.ListenableFuture
import app.util.text.TextHelper
import java.util.concurrent.TimeUnit

class OlCfgUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    override fun startWork(): ListenableFuture<Result> {
        return o000o0O.o0oo0Oo.o0oo0Oo.oo0oo00.o0oo0Oo.oO0o0O(CfgUpdateResolver)
    }

    companion object {
        // XOR-chained byte decoding, resolved at class init
        @JvmField
        val tag: String = run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (71 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }

        @JvmField
        val loggerName: String = TextHelper.appendDecoded(byteArrayOf(), 74, StringBuilder(), tag)

        // a logger is looked up on every access
        val logger: AccountRepository
            get() = AccountRepository.getLogger(loggerName)

        @JvmField
        val minIntervalMs = TimeUnit.MINUTES.toMillis(60)

        @JvmField
        val maxIntervalMs = TimeUnit.HOURS.toMillis(4)
    }
}
