/*
 * On each run, creates a job, stores its id in the bundle under JobScheduler.TAG, sets the
 * callback as the job's action and enqueues the job.
 */
package app.ads.dialog

import android.os.Bundle
import app.jobqueue.Job
import app.jobqueue.JobScheduler

/** 创建任务，把任务 id 写入 Bundle，并把回调交给 JobScheduler 执行 */
class BundledRunnable(val bundle: Bundle, val callback: Runnable) : Runnable {
    override fun run() {
        val bs = byteArrayOf()
        val name = app.util.text.TextHelper.decode(bs, 3)
        val job = Job(name, 1)
        bundle.putInt(JobScheduler.TAG, job.id)
        job.action = callback
        JobScheduler.enqueue(job)
    }
}
