/*
 * Runs tasks one after another on the calling thread: the first enqueue into an empty, idle queue
 * drains it, and tasks added meanwhile join that loop.
 */
package app.job.queue

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialJobQueue {

    private var queue: Queue<Task>? = LinkedBlockingDeque()
    private var idle = true

    /**
     * 添加任务，因为run能够从队头取任务时，run本来就在不停的执行，所以通过一个idle防止重复执行的问题
     */
    fun enqueue(task: Task) {
        if (queue?.isEmpty() == true && idle) {
            queue?.offer(task)
            idle = false
            var pollTask: Task? = queue?.poll()
            while (pollTask != null) {
                // The task's result is ignored.
                pollTask.run()
                pollTask = queue?.poll()
            }
            idle = true
        } else {
            queue?.offer(task)
        }
    }

}
