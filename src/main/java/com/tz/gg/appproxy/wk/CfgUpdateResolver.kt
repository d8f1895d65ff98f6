package com.tz.gg.appproxy.wk

import OooOoo.o0Oo00oO.o0oo0Oo.o00ooO0O
import OooOoo.o0Oo00oO.o0oo0Oo.oooOO0Oo
import androidx.work.ListenableWorker
import app.net.util.AppProxy
import app.config.online.RespStatusStore
import app.config.online.SessionManager
import app.work.scheduler.WorkScheduler
import com.text.codec.core.impl.StringDecoder2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object CfgUpdateResolver : oooOO0Oo<ListenableWorker.Result> {
    override fun o0oo0Oo(completer: o00ooO0O<ListenableWorker.Result>): Any {
        GlobalScope.launch(Dispatchers.IO) {
            OlCfgUpdateWork.logger.debug(run {
                val bs = byteArrayOf()
                for (i in 16 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (14 xor bs[0].toInt()).toByte()
                String(bs, Charsets.UTF_8)
            })
            // when not started, only complete and reschedule
            if (AppProxy.started) {
                val elapses = Math.abs(System.currentTimeMillis() - RespStatusStore.respAt())
                val status = RespStatusStore.respStatus()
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
                                    for (i in 7 downTo 1) {
                                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    }
                                    bs[0] = (47 xor bs[0].toInt()).toByte()
                                    String(bs, Charsets.UTF_8)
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
                        for (i in 11 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 172).toByte()
                        String(bs, Charsets.UTF_8)
                    })
                    SessionManager.update(false)
                }
            }
            completer.o0oo0Oo(ListenableWorker.Result.Success())
            WorkScheduler.scheduleOlCfgUpdate(7200L)
        }
        return OlCfgUpdateWork.tag
    }
}
