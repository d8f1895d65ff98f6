/*
 * Builds a one-shot WidgetUpdaterWork request, enqueues it under the unique name "upt:widget" and
 * logs the requested delay.
 */
package app.countdown.service

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import lib.common.base.util.log.core.AccountRepository
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

fun enqueueWidgetUpdate(appContext: Context, delaySeconds: Long = 2L) {
    val widgetRequest = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java).apply {
        // A zero or negative delay skips setInitialDelay, so the work is queued with no initial
        // delay.
        if (delaySeconds > 0) {
            setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        // Linear backoff grows by 10 seconds per attempt: 10 s, then 20 s, then 30 s.
        setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10_000L,
            TimeUnit.MILLISECONDS
        )
        addTag("upt:widget")
    }.build()

    // REPLACE cancels any pending request with the same name, so rapid calls collapse into the
    // newest one, whose delay starts over.
    WorkManagerImpl.getInstance(appContext).enqueueUniqueWork(
        "upt:widget",
        ExistingWorkPolicy.REPLACE,
        widgetRequest
    )

    AccountRepository.getLogger("upt:widget")
        .log("enqueued widget update [${delaySeconds}")
}
