package app.flow

import android.os.Bundle
import app.flow.coroutines.LaunchActivityTask
import app.flow.coroutines.HostContext
import app.flow.coroutines.StartupTask
import app.jobqueue.Job
import app.jobqueue.JobScheduler
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * StartupTask runs its steps to FinalStep, which queues LaunchActivityTask as a job; the launch stops at
 * RouterProxy's hidden service path (RouterProxy.kt:75: ARouter throws), and SafeTask keeps the flow from throwing.
 */
@RunWith(RobolectricTestRunner::class)
class StartupFlowTest {
    @Test
    fun theStartupFlowReachesTheLaunchAndStopsAtTheHiddenRouterPath() {
        val flowJobId = Job("probe", 0).id + 1
        StartupTask(HostContext).run()
        assertFalse(HostContext.pendingStart)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        JobScheduler.removeById(flowJobId) // the launch job threw, so it stays at the queue's head

        val stop = assertThrows(HandlerException::class.java) { LaunchActivityTask(HostContext, Bundle()).run() }
        assertTrue(stop.stackTrace.any { it.fileName == "RouterProxy.kt" && it.lineNumber == 75 })
    }
}
