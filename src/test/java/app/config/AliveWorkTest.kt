package app.config

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.base.core.common.data.prefs.SpUtils
import app.work.scheduler.WorkScheduler
import com.lib.kit.core.kv.store.CounterStore
import com.tz.gg.appproxy.wk.AppAliveWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The daily "alive" worker, run by WorkManager: WorkScheduler.checkAliveState enqueues AppAliveWork when none is
 * pending (nothing in the build calls it: the test does); its first run counts 1 in CounterStore, sends the alive
 * event and enqueues the next run for 01:00 of the next day.
 */
@RunWith(RobolectricTestRunner::class)
class AliveWorkTest {
    @Test
    fun theAliveWorkRunsCountsItsFirstDayAndIsScheduledForNextDayAt1() {
        SpUtils.sp().edit().clear().commit() // the store outlives the test's app
        val app = RuntimeEnvironment.getApplication()
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag(AppAliveWork::class.java.name).get()
        val before = work().map { it.id }.toSet()

        WorkScheduler.checkAliveState(0L)
        var works = work().filter { it.id !in before }
        for (i in 0 until 100) {
            if (works.any { it.state == WorkInfo.State.SUCCEEDED } && works.size > 1) break
            shadowOf(Looper.getMainLooper()).idle() // the worker's startWork runs on the main thread
            Thread.sleep(100)
            works = work().filter { it.id !in before }
        }
        assertTrue(works.any { it.state == WorkInfo.State.SUCCEEDED })
        assertEquals(1, CounterStore.read(AppAliveWork.storageKey)!!.count)

        val next = works.single { it.state == WorkInfo.State.ENQUEUED }
        val dao = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        val delay = Executors.newSingleThreadExecutor().submit<Long> { dao.getWorkSpec(next.id.toString())!!.initialDelay }.get()
        assertTrue(delay in 1..TimeUnit.HOURS.toMillis(25))
    }
}
