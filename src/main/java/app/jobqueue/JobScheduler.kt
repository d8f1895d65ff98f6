package app.jobqueue

import android.os.Handler
import android.os.Message
import app.logging.AccountRepository
import app.logging.output.StringLogger
import app.text.codec.TextCodec
import common.lazy.Laziness
import strings.cipher.StringCipher
import java.util.PriorityQueue

object JobScheduler : Handler.Callback
{
    // Literals are kept as XOR-chained bytes: the chain is undone from the end, then the first byte is unmasked with its key
    private val TAG = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 211).toByte()
        String(bytes, Charsets.UTF_8)
    }
    private val logger : StringLogger = AccountRepository.createLogger(run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 20).toByte()
        String(bytes, Charsets.UTF_8)
    })

    private var runStreak = 0

    private val queue : PriorityQueue<Job> by Laziness { PriorityQueueFactory() }
    private val handler : Handler by Laziness { HandlerFactory() }

    override fun handleMessage(msg : Message) : Boolean
    {
        if (msg.what == 1)
        {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            bytes[0] = (bytes[0].toInt() xor 71).toByte()
            logger.log("${String(bytes, Charsets.UTF_8)}${msg.obj}")
            dispatch(msg.obj as Job, true)
        }

        return true
    }

    fun enqueue(job : Job)
    {
        val bytes = byteArrayOf()
        for (i in 8 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 112).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)}$job")
        synchronized(this) { queue.add(job) }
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
                if (streak > 3)
                {
                    logger.log(TextCodec.decode(byteArrayOf(), 166))
                    removeById(job.id)
                }
                else runStreak = streak + 1

                val bytes = byteArrayOf()
                for (i in 36 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                bytes[0] = (bytes[0].toInt() xor 226).toByte()
                logger.log("${String(bytes, Charsets.UTF_8)} $job${StringCipher.decipher(byteArrayOf(), 134)}$runStreak")
            }

            else ->
            {
                runStreak = 0
                // User jobs get a short delay unless they already went through the handler
                val delay = if (delayed.not() and (job.priority == Job.USER)) 150L else 0L
                val prefixBytes = byteArrayOf()
                for (i in 11 downTo 1) prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
                prefixBytes[0] = (prefixBytes[0].toInt() xor 101).toByte()
                val suffixBytes = byteArrayOf()
                for (i in 15 downTo 1) suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
                suffixBytes[0] = (suffixBytes[0].toInt() xor 21).toByte()
                logger.log("${String(prefixBytes, Charsets.UTF_8)},$job${String(suffixBytes, Charsets.UTF_8)}$delay")

                if (delay == 0L)
                {
                    if (queue.any { it.priority > job.priority })
                    {
                        val nameBytes = byteArrayOf()
                        for (i in 11 downTo 1) nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
                        nameBytes[0] = (nameBytes[0].toInt() xor 101).toByte()
                        val reasonBytes = byteArrayOf()
                        for (i in 27 downTo 1) reasonBytes[i] = (reasonBytes[i].toInt() xor reasonBytes[i - 1].toInt()).toByte()
                        reasonBytes[0] = (reasonBytes[0].toInt() xor 163).toByte()
                        logger.log("${String(nameBytes, Charsets.UTF_8)} ${job.name} ${String(reasonBytes, Charsets.UTF_8)}")
                    }
                    else
                    {
                        logger.log("${TextCodec.decode(byteArrayOf(), 198)}${job.state}${StringCipher.decipher(byteArrayOf(), 64)}$job")
                        if (job.state == 1)
                        {
                            logger.logInfo("$job${TextCodec.decode(byteArrayOf(), 132)}")
                            job.state = Job.DISPATCHED
                            job.action.run()
                        }
                    }
                }
                else
                {
                    val message = handler.obtainMessage(1)
                    message.obj = job
                    handler.sendMessageDelayed(message, delay)
                }
            }
        }
    }

    fun removeById(id : Int)
    {
        val iterator = queue.iterator()

        while(iterator.hasNext())
        {
            val job = iterator.next()

            if (job.id == id)
            {
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                bytes[0] = (bytes[0].toInt() xor 8).toByte()
                logger.log("${String(bytes, Charsets.UTF_8)}$job")
                iterator.remove()
                break
            }
        }

        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 37).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)} $id")
        val job = queue.peek()
        if (job != null) dispatch(job, false)
    }
}
