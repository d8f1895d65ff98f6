package app.ads.dialog

import android.os.Bundle
import app.jobqueue.Job
import app.jobqueue.JobScheduler
import ooOoo0Oo.o0OO0o00.o0oo0Oo

/** 创建任务，把任务 id 写入 Bundle，并把回调交给 JobScheduler 执行 */
class BundledRunnable(val bundle: Bundle, val callback: Runnable) : Runnable {
    override fun run() {
        // 原地解码任务名
        val bs = byteArrayOf()
        for (index in 14 downTo 1) {
            bs[index] = (bs[index].toInt() xor bs[index - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 3).toByte()
        val name = String(bs, o0oo0Oo.o0oo0Oo)
        val job = Job(name, 1)
        bundle.putInt(JobScheduler.TAG, job.id)
        job.action = callback
        JobScheduler.enqueue(job)
    }
}
