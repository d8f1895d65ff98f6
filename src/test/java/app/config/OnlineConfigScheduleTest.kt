package app.config

import android.app.Activity
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.tz.gg.appproxy.wk.CfgUpdateResolver
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The online config's schedule: the app's activity tracker (registered at the app's start) runs ThrottledTask on
 * each resume, which lets one refresh through per 15 minutes and enqueues OlCfgUpdateWork through WorkScheduler;
 * the work's resolver completes and enqueues the next run 2 h later.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineConfigScheduleTest {
    // the unique name (OlCfgUpdateWork.tag) is a hidden string, "" here, so WorkManager keeps the work unnamed
    // (no REPLACE); it is found by the tag WorkManager gives each request, its worker's class name. WorkManager
    // outlives each test's app: only the work enqueued since [before] counts.
    private var before = emptySet<Any>()
    private fun work(): List<WorkInfo> = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosByTag(OlCfgUpdateWork::class.java.name).get().filter { it.id !in before }

    @Test
    fun aResumeEnqueuesTheConfigWorkOncePer15MinAndTheWorkReschedulesItselfIn2h() {
        before = work().map { it.id }.toSet()
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        val first = work().single()
        assertEquals(WorkInfo.State.ENQUEUED, first.state)

        activity.pause().resume() // within 15 minutes: the gate holds the second resume back
        assertEquals(listOf(first.id), work().map { it.id })

        CallbackToFutureAdapter.getFuture(CfgUpdateResolver).get(5, TimeUnit.SECONDS)
        var works = work()
        for (i in 0 until 50) {
            if (works.size > 1) break
            Thread.sleep(100)
            works = work()
        }
        val next = works.single { it.id != first.id }
        val dao = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()).workDatabase.workSpecDao()
        val delay = java.util.concurrent.Executors.newSingleThreadExecutor()
            .submit<Long> { dao.getWorkSpec(next.id.toString())!!.initialDelay }.get()
        assertEquals(TimeUnit.HOURS.toMillis(2), delay)
    }
}
