/*
 * Wraps a Runnable so that running it creates a Job, attaches the Runnable as the job's action and
 * enqueues the job on the shared JobScheduler.
 */
package app.flow.coroutines;

import android.os.Bundle;

import app.jobqueue.Job;
import app.jobqueue.JobScheduler;
import app.util.text.TextHelper;

// 提交任务并把任务 id 写入 Bundle
public final class BundleRunTask implements Runnable {
    public final Bundle bundle;
    public final Runnable task;

    public BundleRunTask(Bundle bundle, Runnable task) {
        this.bundle = bundle;
        this.task = task;
    }

    private void scheduleJob(Bundle bundle, Runnable runnable) {
        Job job = new Job(TextHelper.decode(
                new byte[]{},
                13), 2);

        JobScheduler scheduler = JobScheduler.INSTANCE;

        // The job id goes into the caller's bundle under JobScheduler.TAG before enqueueing, so
        // the bundle already holds it when the scheduler receives the job.
        bundle.putInt(JobScheduler.TAG, job.getId());
        job.action = runnable;
        scheduler.enqueue(job);
    }

    @Override
    public final void run() {
        scheduleJob(bundle, task);
    }
}
