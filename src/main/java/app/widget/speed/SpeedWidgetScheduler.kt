/*
 * Schedules one-time WorkManager runs of the speed widget updater under one unique work name.
 * REPLACE means a new request cancels and replaces any pending one with that name, so at most one
 * update waits at a time. Nothing is enqueued while the enabled flag is false.
 */
package app.widget.speed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util.text.TextHelper as DecodeUtil
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object SpeedWidgetScheduler {
    @JvmField
    var enabled = false

    @JvmStatic
    fun enqueue(context: Context, delaySeconds: Long) {
        if (!enabled) return
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
        // A delay of zero or less builds a request with no initial delay. For example, 5 makes the
        // work wait five seconds.
        val request = if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
        } else {
            builder.build()
        }
        WorkManager.getInstance(context).enqueueUniqueWork(
            DecodeUtil.decode(byteArrayOf(), 21),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
