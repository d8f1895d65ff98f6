/*
 * Keeps jobs in a priority queue and considers only the head job for running. enqueue and
 * removeById both re-dispatch the current head. dispatch then runs it at once, or defers a
 * priority-1 job by 150 ms through a main-looper Handler whose callback returns through
 * handleMessage. A head that has already been dispatched is instead counted in runStreak and
 * eventually evicted.
 */
package app.jobqueue

import android.os.Handler
import android.os.Message
import lib.common.base.util.log.core.AccountRepository
import lib.common.base.util.log.core.AccountRepository.StringLogger
import app.util.text.TextHelper as TextCodec
import app.util.text.TextHelper as StringCipher
import java.util.PriorityQueue

object JobScheduler : Handler.Callback
{
    @JvmField val TAG = run {
        val bytes = byteArrayOf()
        app.util.text.TextHelper.decode(bytes, 211)
    }
    private val logger : StringLogger = AccountRepository.createLogger(run {
        val bytes = byteArrayOf()
        app.util.text.TextHelper.decode(bytes, 20)
    })

    // Counts consecutive dispatch calls that found a non-SCHEDULED job. It is reset to 0 only when
    // a SCHEDULED job reaches the running branch, not when a job is removed.
    private var runStreak = 0

    private val queue : PriorityQueue<Job> by lazy { PriorityQueueFactory() }
    // This object is the handler's callback, so delayed messages come back to handleMessage on the
    // main thread.
    private val handler : Handler by lazy { HandlerFactory() }

    override fun handleMessage(msg : Message) : Boolean
    {
        // Code 1 is the only one dispatch sends. Passing true gives a delay of 0, so the job is
        // considered for running rather than deferred again.
        if (msg.what == 1)
        {
            val bytes = byteArrayOf()
            logger.log("${app.util.text.TextHelper.decode(bytes, 71)}${msg.obj}")
            dispatch(msg.obj as Job, true)
        }

        // Every message is reported as handled, whatever its code.
        return true
    }

    fun enqueue(job : Job)
    {
        val bytes = byteArrayOf()
        logger.log("${app.util.text.TextHelper.decode(bytes, 112)}$job")
        synchronized(this) { queue.add(job) }
        // The head may be a different, higher-priority job than the one just added.
        val job = queue.peek()
        if (job != null) dispatch(job, false)
    }

    fun dispatch(job : Job, delayed : Boolean) : Unit
    {
        when
        {
            job.state != Job.SCHEDULED ->
            {
                // After more than three attempts on a job that is not schedulable, it is dropped from the queue
                val streak = runStreak
                // Example: calls that find a dispatched head move runStreak 0→1→2→3→4, and the
                // fifth such call sees 4 and evicts the job.
                if (streak > 3)
                {
                    logger.log(TextCodec.decode(byteArrayOf(), 166))
                    // runStreak stays above 3, so if the next head removeById dispatches has also
                    // been dispatched, it is evicted on its first check.
                    removeById(job.id)
                }
                else runStreak = streak + 1

                val bytes = byteArrayOf()
                logger.log("${app.util.text.TextHelper.decode(bytes, 226)} $job${StringCipher.decode(byteArrayOf(), 134)}$runStreak")
            }

            else ->
            {
                runStreak = 0
                // User jobs get a short delay unless they already went through the handler
                val delay = if (delayed.not() and (job.priority == Job.USER)) 150L else 0L
                val prefixBytes = byteArrayOf()
                val suffixBytes = byteArrayOf()
                logger.log("${app.util.text.TextHelper.decode(prefixBytes, 101)},$job${app.util.text.TextHelper.decode(suffixBytes, 21)}$delay")

                if (delay == 0L)
                {
                    // The job is not run while any queued job has a larger priority; it stays
                    // SCHEDULED in the queue.
                    if (queue.any { it.priority > job.priority })
                    {
                        val nameBytes = byteArrayOf()
                        val reasonBytes = byteArrayOf()
                        logger.log("${app.util.text.TextHelper.decode(nameBytes, 101)} ${job.name} ${app.util.text.TextHelper.decode(reasonBytes, 163)}")
                    }
                    else
                    {
                        logger.log("${TextCodec.decode(byteArrayOf(), 198)}${job.state}${StringCipher.decode(byteArrayOf(), 64)}$job")
                        if (job.state == 1)
                        {
                            logger.info("$job${TextCodec.decode(byteArrayOf(), 132)}")
                            // Dispatched jobs stay in the queue, so this state change sends later
                            // dispatches of this job to the repeat-attempt branch instead of
                            // running it again.
                            job.state = Job.DISPATCHED
                            // Runs on the caller's thread for immediate dispatches, and on the
                            // main thread when reached through handleMessage.
                            job.action.run()
                        }
                    }
                }
                else
                {
                    val message = handler.obtainMessage(1)
                    message.obj = job
                    // The job stays queued, and the message only triggers a later dispatch of it.
                    handler.sendMessageDelayed(message, delay)
                }
            }
        }
    }

    // Removes the queued job with this id, if there is one, then dispatches the new head. An
    // unknown id leads only to the re-dispatch.
    fun removeById(id : Int)
    {
        val iterator = queue.iterator()

        while(iterator.hasNext())
        {
            val job = iterator.next()

            if (job.id == id)
            {
                val bytes = byteArrayOf()
                logger.log("${app.util.text.TextHelper.decode(bytes, 8)}$job")
                iterator.remove()
                // Ids come from a counter that every instance increments, so one match is enough.
                break
            }
        }

        val bytes = byteArrayOf()
        logger.log("${app.util.text.TextHelper.decode(bytes, 37)} $id")
        val job = queue.peek()
        // This call can recurse: dispatch may call removeById again, evicting successive
        // dispatched heads while runStreak stays above 3.
        if (job != null) dispatch(job, false)
    }
}
