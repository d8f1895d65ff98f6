/*
 * Runs the worker through WorkManager twice: first with the active network cleared, then with a
 * connected Wi-Fi network set on the shadowed ConnectivityManager. Each time it polls the worker's
 * requests, found by their class-name tag, and compares the session holder and the run counter
 * with their earlier values. It then reads the follow-up request's initial delay from
 * WorkManager's own database.
 */
package app.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.net.session.SessionHolder
import com.tz.gg.appproxy.at.work.ATOnlineUpdateWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The AT session refresh (ATOnlineUpdateWork.enqueue has no caller: the test enqueues it), run by WorkManager: with
 * no network the worker does nothing; with a connected network and no session yet it refreshes the session, counts the
 * run and enqueues its next run 60 s later under the same (hidden, "") unique name, REPLACE, which cancels the running one.
 */
@RunWith(RobolectricTestRunner::class)
class ATOnlineUpdateWorkTest {
    @Test
    fun onlineRefreshesTheSessionAndRunsAgainIn60sOfflineDoesNothing() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow lets the test set what ConnectivityManager reports as the active network;
        // null means no network, which is why the first run leaves everything as it was.
        val connectivity = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        connectivity.setActiveNetworkInfo(null)
        // WorkManager tags each request with its worker's class name, so this finds every request
        // of this worker, including earlier ones that have finished or been cancelled.
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag(ATOnlineUpdateWork::class.java.name).get()
        // Polls up to 100 times at 100 ms, about 10 s at most, idling the main looper between
        // reads so work posted there can run; it returns the last list even if the condition never
        // held, leaving the asserts to fail.
        fun runUntil(done: (List<WorkInfo>) -> Boolean): List<WorkInfo> {
            var works = work()
            for (i in 0 until 100) {
                if (done(works)) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(100)
                works = work()
            }
            return works
        }
        // The counter is static and may carry runs from other tests, so only the change from this
        // snapshot is checked.
        val runs = ATOnlineUpdateWork.runCount

        ATOnlineUpdateWork.enqueue(app, 0L)
        runUntil { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
        assertSame(SessionHolder.emptySession, SessionHolder.instance.currentSession)
        assertEquals(runs, ATOnlineUpdateWork.runCount)

        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        ATOnlineUpdateWork.enqueue(app, 0L)
        // More than two entries are needed: the offline run, the online run and the request that
        // run enqueues for later.
        val works = runUntil { it.size > 2 && it.any { w -> w.state == WorkInfo.State.ENQUEUED } }
        val session = SessionHolder.instance.currentSession
        assertNotSame(SessionHolder.emptySession, session)
        assertFalse(session.isExpired())
        assertEquals(runs + 1, ATOnlineUpdateWork.runCount)

        val next = works.single { it.state == WorkInfo.State.ENQUEUED }
        val dao = WorkManagerImpl.getInstance(app).workDatabase.workSpecDao()
        // Room refuses queries on the main thread, so the spec is read on a separate executor;
        // initialDelay is stored in milliseconds, which is why it is compared with 60000.
        val delay = Executors.newSingleThreadExecutor().submit<Long> { dao.getWorkSpec(next.id.toString())!!.initialDelay }.get()
        assertEquals(TimeUnit.SECONDS.toMillis(60), delay)
    }
}
