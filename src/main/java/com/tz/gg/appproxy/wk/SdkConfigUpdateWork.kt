/*
 * Runs as a WorkManager job that waits for the app config to settle and then schedules its own
 * next run. startWork returns a future at once, and a coroutine on GlobalScope completes it later.
 * That coroutine waits about eleven seconds, polls AppProxy.getAppConfig, and picks the next delay
 * from the outcome.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.net.util.AppProxy
import app.work.scheduler.WorkScheduler
import app.ad.request.source.core.RequestManager
import lib.common.base.util.log.core.AccountRepository as LogFactory
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper as StringAssembler
import app.util.text.TextHelper as TextDecoder

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters): ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            val proxy = AppProxy
            // When AppProxy has not started, the refresh is skipped but polling still runs.
            if(AppProxy.started) {
                val tracker = proxy.getEventTracker()
                tracker.log(xorDecode(byteArrayOf(), 20, 152))
                AppProxy.appData.refresh()
            }
            val scope = GlobalScope
            scope.launch {
                delay(10000)
                var resultState = -1
                var poll = 10
                delay(1000L)
                // Poll the config state once per second, at most ten times.
                while(isActive && !isStopped) {
                    val appCfgState = AppProxy.getAppConfig()
                    // Failure is tested before success, so a state reporting both maps to 1; a
                    // state reporting neither leaves -1 and polling continues.
                    resultState = when {
                        appCfgState.isFailure() -> 1
                        appCfgState.isSuccess() -> 0
                        else -> -1
                    }
                    if(resultState != -1) {
                        break
                    }
                    // If the state stays at -1, poll counts from 10 down to 0 over ten checks, and
                    // the log shows 0.
                    poll--
                    if(poll <= 0) {
                        break
                    }
                    delay(1000L)
                }
                logger.log(TextDecoder.decode(byteArrayOf(), 94) + poll)
                if(resultState == 0) {
                    // The future completes as success in both branches, so WorkManager never
                    // retries this work on its own; the rescheduling below takes that role.
                    completer.set(Result.Success())
                    val l = logger
                    l.log(xorDecode(byteArrayOf(), 21, 66))
                    WorkScheduler.scheduleSdkConfigUpdate(3600L)
                } else {
                    completer.set(Result.Success())
                    val l = logger
                    l.log(xorDecode(byteArrayOf(), 21, 177) +
                            StringCodec.decode(byteArrayOf(), 139) + resultState + ')')
                    val noPendingRequest = RequestManager.getInstance().getPendingRequest() == null
                    // The retry comes sooner (15 rather than 1800) when RequestManager has no
                    // pending request.
                    WorkScheduler.scheduleSdkConfigUpdate(if(noPendingRequest) 15L else 1800L)
                }
            }
        }
    }

    /**
     * The loop reads isStopped instead, so a stopped worker leaves the loop with -1 and takes the
     * retry branch.
     */
    override fun onStopped() {

    }

    companion object {
        @JvmField
        val TAG: String

        @JvmField
        val LOG_TAG: String

        init {
            val bytes = byteArrayOf()
            TAG = xorDecode(bytes, bytes.size - 1, 136)
            // LOG_TAG is built by appending TAG, so TAG must be assigned first.
            LOG_TAG = StringAssembler.decodeAppend(byteArrayOf(), 128, StringBuilder(), TAG)
        }

        /**
         * The logger is looked up on each access rather than cached.
         */
        private val logger
            get() = LogFactory.getLogger(LOG_TAG)

        // the inline XOR decoder: the decoder stand-in with the same bytes and key
        private fun xorDecode(bytes: ByteArray, lastIndex: Int, key: Int): String = app.util.text.TextHelper.decode(bytes, key)
    }
}
