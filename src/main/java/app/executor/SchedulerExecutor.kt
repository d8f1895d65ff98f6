package app.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/** An Executor that runs each task on the given Rx scheduler (WorkScheduler hands it to a ListenableFuture's listener). */
class SchedulerExecutor(private val scheduler: Scheduler) : Executor {
    override fun execute(command: Runnable) {
        scheduler.scheduleDirect(command)
    }
}
