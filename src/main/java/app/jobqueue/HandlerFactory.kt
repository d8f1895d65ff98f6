package app.jobqueue

import android.os.Handler
import android.os.Looper
import app.os.JobHandler

internal object HandlerFactory : () -> Handler
{
    override fun invoke() = JobHandler(JobScheduler, Looper.getMainLooper())
}
