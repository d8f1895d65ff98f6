/*
 * Schedules one-shot MemoryWidgetUpdaterWork runs through WorkManager, gated by the enabled flag.
 * The work is unique and uses REPLACE, so each call cancels any run still pending and at most one
 * update stays queued.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.util.text.TextHelper as DecoderHelper
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object MemoryWidgetWorkScheduler {
    @JvmField
    var enabled = false

    @JvmStatic
    fun enqueueUpdater(context: Context, delaySeconds: Long) {
        if (!enabled) return
        val builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        // Zero or negative delays build a request with no initial delay.
        val request = if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS).build()
        } else {
            builder.build()
        }
        WorkManager.getInstance(context).enqueueUniqueWork(
            DecoderHelper.decode(byteArrayOf(), 60),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
