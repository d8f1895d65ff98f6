/*
 * One run reads the speed once and rebuilds the views of every widget registered under
 * WidgetProvider with that same reading. It then enqueues the next run through
 * SpeedWidgetScheduler and reports success.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.network.NetworkSpeedUtils
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews
import desktop.widget.provider.WidgetProvider

/** Redraws the network-speed widgets with the current speed, then schedules the next round (as the memory widget's worker does). */
class SpeedWidgetUpdaterWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val manager = AppWidgetManager.getInstance(applicationContext)
        val speed = NetworkSpeedUtils.getSpeed()
        // With no widget ids nothing is updated, but the next run is still enqueued below, so the
        // chain continues.
        manager.getAppWidgetIds(ComponentName(applicationContext, WidgetProvider::class.java)).forEach {
            manager.updateAppWidget(it, SpeedWidgetViews.buildViews(applicationContext, speed))
        }
        SpeedWidgetScheduler.enqueue(applicationContext, 5L)
        return Result.success()
    }
}
