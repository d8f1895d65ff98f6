/*
 * Defines a runnable job and a mutable holder for its payload.
 */
package app.job.queue

interface Task {

    fun run(): Boolean

    class Holder(var data: Any)

}
