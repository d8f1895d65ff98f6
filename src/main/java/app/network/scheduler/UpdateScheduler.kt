/*
 * Schedules one background run of NetworkUpdate through WorkManager, optionally delayed, under a
 * single unique work name.
 */
package app.network.scheduler

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.AppComponentHolder
import app.util.text.TextHelper as StringDecoder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

object UpdateScheduler {
    private val context: Context get() = AppComponentHolder.baseAppComponent.context()
    @JvmField @Volatile var enabled: Boolean = true
    @JvmStatic
    fun scheduleUpdate(delaySecs: Long) {
        val entry = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        // Zero or negative delays skip setInitialDelay, so the work is eligible to run
        // immediately.
        if (delaySecs > 0) entry.setInitialDelay(delaySecs, TimeUnit.SECONDS)
    entry.addTag(StringDecoder.decode(byteArrayOf(), 216))
        val built = entry.build()
        // REPLACE cancels pending work of the same unique name, so repeated calls keep only the
        // newest request and delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 58),
            ExistingWorkPolicy.REPLACE,
            built,
        )
    }
}
