package app.config

import android.os.Looper
import app.jobqueue.Job
import app.jobqueue.JobScheduler
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The job queue's priority order: a queued job of higher priority holds the others back until it is removed. */
@RunWith(RobolectricTestRunner::class)
class JobQueueTest {
    @Test
    fun aHigherPriorityJobRunsFirstAndHoldsTheUserJobUntilItIsRemoved() {
        val ran = ArrayList<String>()
        val user = Job("user", Job.USER).apply { action = Runnable { ran.add("user") } }
        val high = Job("high", 5).apply { action = Runnable { ran.add("high") } }

        JobScheduler.enqueue(user) // a user job waits 150 ms on the main looper
        JobScheduler.enqueue(high) // the head of the queue runs at once
        assertEquals(listOf("high"), ran)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("high"), ran) // held back: a job of higher priority is still queued
        assertEquals(Job.SCHEDULED, user.state)

        JobScheduler.removeById(high.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("high", "user"), ran)
        assertEquals(Job.DISPATCHED, user.state)
    }
}
