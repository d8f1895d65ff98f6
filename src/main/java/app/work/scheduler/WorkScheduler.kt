/*
 * Schedules one-time background jobs through WorkManager, each under a fixed unique name with
 * REPLACE, so a new call discards any request of that name that is still pending. Every schedule
 * method first checks the shared disabled flag, builds its request through buildRequest (network
 * required, linear backoff, optional initial delay in seconds) and then logs the delay to the
 * event tracker. checkAliveState works differently: it reads the existing alive work
 * asynchronously on an io-backed executor, and AliveStateChecker enqueues only when no unfinished
 * work is found. The two time helpers, secondsDelta and formatTime, are not part of the scheduling
 * path.
 */
package app.work.scheduler

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import app.executor.SchedulerExecutor
import app.net.util.AppProxy

import app.base.AppComponentHolder

import app.util.text.TextHelper as ByteTransform
import app.util.text.TextHelper as StringDecoder

import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork

import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlin.math.abs

object WorkScheduler {

    /**
     * Looked up from the component holder on each access, so the holder must be set up before any
     * schedule call.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()

    /**
     * When true, every schedule and check method returns before touching WorkManager or logging.
     * JvmField exposes it to Java callers as a plain static field.
     */
    @JvmField
    var disabled = false

    /**
     * 获取当前秒和targetSec之差的绝对值，
     * 如果差值为0，就返回targetSec
     */
    @JvmStatic
    fun secondsDelta(targetSec: Int): Int {
        val secNow = Calendar.getInstance().get(Calendar.SECOND)
        // Example: targetSec 45 at second 10 gives 35, and targetSec 10 at second 45 also gives
        // 35.
        val limit60Range = abs(targetSec - secNow)
        if (limit60Range > 0) {
            return limit60Range
        }
        // Reached only when the current second equals targetSec, e.g. 20 at second 20 returns 20,
        // so the result is zero only when targetSec is zero.
        return targetSec
    }

    fun scheduleOlCfgUpdate(delay: Long) {
        if (disabled) {
            return
        }

        val bPrepare = buildRequest(OneTimeWorkRequestBuilder<OlCfgUpdateWork>(), delay)
        // REPLACE cancels a pending or running request with this unique name, so repeated calls
        // keep only the latest delay.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            OlCfgUpdateWork.tag,
            ExistingWorkPolicy.REPLACE,
            bPrepare.build()
        )
        AppProxy.getEventTracker().log(
            ByteTransform.decode(byteArrayOf(), 115) + delay + ByteTransform.decode(byteArrayOf(), 43)
        )
    }

    fun scheduleSdkConfigUpdate(delay: Long) {
        if (disabled) {
            return
        }
        val bPrepare = buildRequest(OneTimeWorkRequestBuilder<SdkConfigUpdateWork>(), delay)
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            SdkConfigUpdateWork.TAG,
            ExistingWorkPolicy.REPLACE,
            bPrepare.build()
        )
        AppProxy.getEventTracker().log(
            StringDecoder.decode(byteArrayOf(), 85) + delay + StringDecoder.decode(byteArrayOf(), 148)
        )
    }

    fun scheduleAppAlive(delay: Long) {
        if (disabled) {
            return
        }
        val bPrepare = buildRequest(OneTimeWorkRequestBuilder<AppAliveWork>(), delay)
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            AppAliveWork.TAG,
            ExistingWorkPolicy.REPLACE,
            bPrepare.build()
        )
        AppProxy.getEventTracker().log(
            StringDecoder.decode(byteArrayOf(), 129) + delay + StringDecoder.decode(byteArrayOf(), 3)
        )
    }

    /**
     * 检查是否已安排了存活任务，如果没有安排就排上
     */
    fun checkAliveState(delay: Long) {
        if (disabled) {
            return
        }

        val workManager = WorkManagerImpl.getInstance(context)
        // The query returns a future, and its result is read in the listener below instead of
        // blocking the caller.
        val futures = workManager.getWorkInfosForUniqueWork(AppAliveWork.TAG)
        //workInfos为空或者任务已结束时，才安排存活状态检测任务
        futures.addListener(
            AliveStateChecker(futures, delay, workManager),
            SchedulerExecutor(Schedulers.io())
        )
    }

    fun scheduleSdkMmc(delay: Long) {
        if (disabled) {
            return
        }
        val workManager = WorkManagerImpl.getInstance(context)
        val builder = OneTimeWorkRequestBuilder<SdkMMCWork>()
        val bPrepare = buildRequest(builder, delay)
        workManager.enqueueUniqueWork(
            ByteTransform.decode(byteArrayOf(), 89),
            ExistingWorkPolicy.REPLACE, bPrepare.build()
        )
        AppProxy.getEventTracker().log(
            ByteTransform.decode(byteArrayOf(), 0) + delay + ByteTransform.decode(byteArrayOf(), 78)
        )
    }

    fun scheduleSdkConfigDog(delay: Long) {
        if (disabled) {
            return
        }
        val bPrepare = buildRequest(OneTimeWorkRequestBuilder<SdkConfigUpdateWork>(), delay)
        // Uses the same unique name as scheduleSdkConfigUpdate, so each of the two calls replaces
        // the other's pending request.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(SdkConfigUpdateWork.TAG, ExistingWorkPolicy.REPLACE, bPrepare.build())
        AppProxy.getEventTracker().log(
            StringDecoder.decode(byteArrayOf(), 22) + delay + StringDecoder.decode(byteArrayOf(), 111)
        )
    }

    /**
     * Runs once the unique-work query completes. It holds the future and the delay so it can
     * decide whether to enqueue.
     */
    class AliveStateChecker(
        private val future: ListenableFuture<MutableList<WorkInfo>>,
        private val delay: Long,
        private val workManager: WorkManager
    ) : Runnable {

        override fun run() {
            var workInfo: WorkInfo? = null
            try {
                // Only the first WorkInfo is checked. An empty or null list, or any exception
                // while reading, leaves workInfo null, which falls through to scheduling.
                workInfo = future.get()?.let { it.firstOrNull() }
            } catch (e: Throwable) {
            }
            if (workInfo != null) {
                val state: WorkInfo.State = workInfo.state
                // Enqueued, running or blocked work means the alive work is already in place, so
                // only a log entry is written.
                if (!state.isFinished) {
                    AppProxy.getEventTracker().log(AppAliveWork.TAG + ByteTransform.decode(byteArrayOf(), 192))
                    return
                }
            }
            val builder: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(AppAliveWork::class.java)
            // This setConstraints runs after buildRequest set the network requirement, so it
            // replaces that requirement and this request runs without needing a network.
            val bPrepare = buildRequest(builder, delay).setConstraints(Constraints.NONE)
            workManager.enqueueUniqueWork(AppAliveWork.TAG, ExistingWorkPolicy.REPLACE, bPrepare.build())

            AppProxy.getEventTracker().log(
                ByteTransform.decode(byteArrayOf(), 11) + delay + StringDecoder.decode(byteArrayOf(), 117)
            )
        }

    }

    /**
     * Mutates the builder it is given and returns that same builder, so callers can still change
     * it afterwards, as AliveStateChecker does.
     */
    fun buildRequest(request: OneTimeWorkRequest.Builder, delay: Long): OneTimeWorkRequest.Builder {
        request.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        request.setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)
        var bPrepare = request
        // A zero or negative delay sets no initial delay, so the work can run as soon as its
        // constraints allow.
        if (delay > 0) {
            bPrepare = request.setInitialDelay(delay, TimeUnit.SECONDS)
        }
        return bPrepare
    }

    /**
     * MONTH is zero-based, hence the +1. Fields are not zero-padded, so 9 minutes past 7 at second
     * zero prints as 7:9:0.
     */
    @JvmStatic
    fun formatTime(calendar: Calendar) = "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]} " +
            "${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]}:${calendar[Calendar.SECOND]}"
}
