/*
 * Background worker that redraws every placed memory widget and then queues itself again, so
 * refreshes repeat for as long as the scheduler keeps accepting them. Each run reads memory usage
 * once and draws that one value on all widgets.
 */
package com.vellafen.sceneslib.desktopTools.memory

import app.util.text.TextHelper as ByteStrings

import android.content.ComponentName
import android.content.Context
import android.os.Build

import androidx.work.Worker
import androidx.work.WorkerParameters

import app.crash.ProcessManager
import app.widget.memory.MemoryWidgetUtils
import app.widget.memory.MemoryWidgetWorkScheduler

class MemoryWidgetUpdaterWork(context: Context, parameters: WorkerParameters) :
    Worker(context, parameters) {

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            ByteStrings.decode(byteArrayOf(), 254)
        }
    }

    override fun doWork(): Result {

        // Read before the version check, so the value is taken even on versions where nothing is
        // drawn.
        val usage = ProcessManager.getMemoryUsagePercent()

        // Below Android O no widget is redrawn, but the run still reschedules itself and reports
        // success.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = applicationContext
            val manager = MemoryWidgetUtils.getAppWidgetManager(context)
            val widgetProvider = ComponentName(context, MemoryWidgetProvider::class.java)
            // Any failure is printed and swallowed, so a bad widget id cannot stop the next run
            // from being queued.
            try {
                manager.getAppWidgetIds(widgetProvider)?.forEach { id ->
                    manager.updateAppWidget(id, MemoryWidgetUtils.buildPercentViews(context, usage))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The 5L delay passed here sets the spacing between repeated refreshes.
        MemoryWidgetWorkScheduler.enqueueUpdater(applicationContext, 5L)
        return Result.success()
    }
}
