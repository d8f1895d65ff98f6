package app.ads.dialog

import app.ads.config2.TaskInfo
import app.ads.log.AdLogger
import app.config.online.SessionManager
import app.http.HttpClientFactory
import app.net.util.AppProxy
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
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
        val url = session?.deviceConfig?.title
        if (url.isNullOrEmpty()) {
            AdLogger.getInstance().error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 187))
            return
        }
        if (running.compareAndSet(false, true)) {
            Observable.create<Int>({ emitter ->
                    try {
                        sendRequest(this, url)
                        if (!emitter.isDisposed) {
                            emitter.onNext(200)
                            emitter.onComplete()
                        }
                    } catch (e: Exception) {
                        if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                            RxJavaPlugins.onError(e)
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .doFinally { running.compareAndSet(true, false) }
                .subscribeBy(onError = {}, onNext = HeartbeatSender.ResponseIgnorer)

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
                .addQueryParameter(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 34), heartbeatSender.config.dpId)
                .addQueryParameter(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 149), heartbeatSender.sequence.toString())
                .addQueryParameter(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 127), AppProxy.getSessionId())
                .addQueryParameter(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 139), heartbeatSender.config.taskId)
                .build()
            val build = Request.Builder().get().url(link).build()
            val response = client.newCall(build).execute()
            if (response.isSuccessful) {
                AdLogger.getInstance().info(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 211) + heartbeatSender.config.dpId + ":" + heartbeatSender.sequence + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 25))
            } else {
                AdLogger.getInstance().error(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 198) + heartbeatSender.config.dpId + ":" + heartbeatSender.sequence + OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 113) + response.code + ")")
            }
            try {
                response.close()
            } catch (e: Exception) {

            }
        }
    }
}
