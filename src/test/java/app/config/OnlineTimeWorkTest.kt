package app.config

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.online.time.LongConfig
import app.online.time.OnlineTimeStore
import com.tz.gg.appproxy.online.OnlineTimeWork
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
 * The online-time tick (OnlineTimeWork.enqueue has no caller: the test enqueues it): the worker asks NetworkTime for
 * the server time, which gets none (its server list is empty in the first commit, NetworkTime.kt:21), publishes the
 * last saved server time as LongConfig.onlineTime (OnlineTimeWorkRunner) and enqueues its next run 10 s later.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {
    @Test
    fun theTickPublishesTheLastServerTimeAndRunsAgainIn10s() {
        val app = RuntimeEnvironment.getApplication()
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag(OnlineTimeWork::class.java.name).get()
        val before = work().map { it.id }.toSet()
        OnlineTimeStore.lastOnlineTimeCache.save(1234L) // a server time saved before

        OnlineTimeWork.enqueue(app, 0L)
        var works = work().filter { it.id !in before }
        for (i in 0 until 100) {
            if (works.any { it.state == WorkInfo.State.SUCCEEDED } && works.size > 1 && LongConfig.onlineTime != 0L) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
            works = work().filter { it.id !in before }
        }
        assertTrue(works.any { it.state == WorkInfo.State.SUCCEEDED })
        assertEquals(1234L, LongConfig.onlineTime)
        assertEquals(1234L, OnlineTimeStore.lastOnlineTimeCache.value) // no new server time: the list is empty

        val next = works.single { it.state == WorkInfo.State.ENQUEUED }
        val dao = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        val delay = Executors.newSingleThreadExecutor().submit<Long> { dao.getWorkSpec(next.id.toString())!!.initialDelay }.get()
        assertEquals(TimeUnit.SECONDS.toMillis(10), delay)
    }
}
