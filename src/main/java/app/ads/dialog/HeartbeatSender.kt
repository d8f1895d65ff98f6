package app.ads.dialog

import app.ads.config2.TaskInfo
import app.ads.log.AdLogger
import app.config.online.SessionManager
import app.http.HttpClientFactory
import app.net.util.AppProxy
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o0Oo00oO.OooO0oo
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * 发送心跳数据的runnable
 * 加锁
 */
class HeartbeatSender(val config: TaskInfo) : Runnable {
    val running = AtomicBoolean()
    var sequence = 1
    override fun run() {
        val session = SessionManager.getSession()
        val url = session?.deviceConfig?.getTitle()
        if (url.isNullOrEmpty()) {
            AdLogger.getInstance().error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 187))
            return
        }
        if (running.compareAndSet(false, true)) {
            oo0o00Oo.o0oo0Oo.o0oo0Oo.ooO0o0oO.ooO0o0oO.oooOO0Oo.oooOO0Oo<Int>({ emitter ->
                    try {
                        sendRequest(this, url)
                        if (!emitter.isDisposed) {
                            emitter.onNext(200)
                            emitter.onComplete()
                        }
                    } catch (e: Exception) {
                        if (!emitter.isDisposed && !emitter.o0oo0Oo(e)) {
                            oo0o00Oo.o0oo0Oo.o0oo0Oo.oOOoOOO.o0oo0Oo.oOOOoo0(e)
                        }
                    }
                }).o0OO0o00(oo0o00Oo.o0oo0Oo.o0oo0Oo.ooOo0ooO.o0oo0Oo.oo0oo00_3)
                .oooOO0Oo { running.compareAndSet(true, false) }
                .OooO0oo(onNext = HeartbeatSender.ResponseIgnorer)

        }
    }

    object ResponseIgnorer : (Int) -> Unit {
        override fun invoke(response: Int) {
            // 忽略心跳接口的返回。
        }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun sendRequest(heartbeatSender: HeartbeatSender, url: String) {
            val client = HttpClientFactory.create(true, false)

            val link = url
                .toHttpUrl().newBuilder()
                .addQueryParameter(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 34), heartbeatSender.config.id)
                .addQueryParameter(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 149), heartbeatSender.sequence.toString())
                .addQueryParameter(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 127), AppProxy.getSessionId())
                .addQueryParameter(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 139), heartbeatSender.config.taskId)
                .build()
            val build = Request.Builder().get().url(link).build()
            val response = client.newCall(build).execute()
            if (response.isSuccessful) {
                AdLogger.getInstance().info(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 211) + heartbeatSender.config.id + ":" + heartbeatSender.sequence + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 25))
            } else {
                AdLogger.getInstance().error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 198) + heartbeatSender.config.id + ":" + heartbeatSender.sequence + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 113) + response.code + ")")
            }
            try {
                response.close()
            } catch (e: Exception) {

            }
        }
    }
}
