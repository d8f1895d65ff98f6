/*
 * Decides on an IO coroutine whether a run of OlCfgUpdateWork should refresh the online session
 * config, then completes the work and schedules the next run. It reads the last response time and
 * status from RespStatusStore and the session from SessionManager. It calls
 * SessionManager.update(false) only when enough time has passed.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.net.util.AppProxy
import app.config.online.RespStatusStore
import app.config.online.SessionManager
import app.work.scheduler.WorkScheduler
import app.util.text.TextHelper as StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CfgUpdateResolver : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    /**
     * Returns at once with the worker tag as the future's label, and the real result arrives later
     * when the coroutine calls completer.set.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        GlobalScope.launch(Dispatchers.IO) {
            OlCfgUpdateWork.logger.debug(run {
                val bs = byteArrayOf()
                app.util.text.TextHelper.decode(bs, 14)
            })
            // when not started, only complete and reschedule
            if (AppProxy.started) {
                // Math.abs keeps the age positive even when the stored response time is ahead of
                // the clock, so a time 1000 ms in the future gives 1000.
                val elapses = Math.abs(System.currentTimeMillis() - RespStatusStore.getRespAt())
                val status = RespStatusStore.getRespStatus()
                // There are three cases: a matching stored status waits until maxIntervalMs (4 h)
                // has passed, a missing session forces an update, and any other state is throttled
                // by minIntervalMs (60 min).
                val invoke = if (status == StringDecoder2.decode(byteArrayOf(), 130)) {
                    if (elapses < OlCfgUpdateWork.maxIntervalMs) {
                        OlCfgUpdateWork.logger.info(
                            StringDecoder2.decode(byteArrayOf(), 84) + elapses +
                                StringDecoder2.decode(byteArrayOf(), 245) + OlCfgUpdateWork.maxIntervalMs + ")"
                        )
                        false
                    } else {
                        true
                    }
                } else if (SessionManager.getSession() == null) {
                    true
                } else {
                    // 如果距离上次更新时间小于 minIntervalMs，则不更新
                    if (elapses < OlCfgUpdateWork.minIntervalMs) {
                        OlCfgUpdateWork.logger.info(
                            StringDecoder2.decode(byteArrayOf(), 26) +
                                run {
                                    val bs = byteArrayOf()
                                    app.util.text.TextHelper.decode(bs, 47)
                                } +
                                StringDecoder2.decode(byteArrayOf(), 142) + elapses +
                                StringDecoder2.decode(byteArrayOf(), 91) + OlCfgUpdateWork.minIntervalMs + ")"
                        )
                        false
                    } else {
                        true
                    }
                }
                if (invoke) {
                    OlCfgUpdateWork.logger.info(run {
                        val bs = byteArrayOf()
                        app.util.text.TextHelper.decode(bs, 172)
                    })
                    SessionManager.update(false)
                }
            }
            // Success is set even when AppProxy is not started or the update was skipped, so this
            // work never reports failure or retry.
            completer.set(ListenableWorker.Result.Success())
            // The next run is scheduled only after this run's result is set.
            WorkScheduler.scheduleOlCfgUpdate(7200L)
        }
        return OlCfgUpdateWork.tag
    }
}
