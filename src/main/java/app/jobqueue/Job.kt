/*
 * Describes one unit of work. Name and priority decide equality and hash, and a shared counter
 * gives each instance its own id. JobScheduler moves state from SCHEDULED to DISPATCHED when it
 * runs the action.
 */
package app.jobqueue

import app.util.text.TextHelper as StringCipher
import java.util.concurrent.atomic.AtomicInteger

class Job(val name : String, val priority : Int)
{
    val id : Int = nextId.getAndIncrement()
    /**
     * Must be assigned before the job reaches an immediate dispatch, which calls it directly.
     */
    lateinit var action : Runnable

    var state = SCHEDULED

    override fun toString() = "{$name:$priority${StringCipher.decode(byteArrayOf(), 195)}$id:${hashCode()}}"
    override fun hashCode() : Int = name.hashCode() * 31 + priority
    /**
     * Two jobs with the same name and priority are equal even though their ids differ; removeById
     * matches by id instead.
     */
    override fun equals(other : Any?) : Boolean =
            if (this === other) true
            else if (other is Job)
                if (this.name == other.name)
                    priority == other.priority
                else false
            else false

    companion object
    {
        private val nextId = AtomicInteger(1)

        const val USER = 1

        const val SCHEDULED = 1
        const val DISPATCHED = 2
    }
}
