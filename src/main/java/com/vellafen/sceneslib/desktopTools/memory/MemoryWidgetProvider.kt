/*
 * Runs a home-screen widget that shows memory usage as a percentage, responding to the widget
 * lifecycle callbacks. When the first widget instance is enabled, it sets the shared enabled flag
 * on MemoryWidgetWorkScheduler and queues the background updater with no delay. When the last
 * instance is disabled, it clears that flag. onUpdate redraws the given widget ids right away,
 * while onDeleted and onReceive only add debug logging after the default handling.
 */
package com.vellafen.sceneslib.desktopTools.memory

import app.util.text.TextHelper as ByteStrings

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.net.util.EventDispatcher
import app.crash.ProcessManager
import app.context.AppContext
import app.log2.LogUtils
import app.widget.memory.MemoryWidgetUtils
import app.widget.memory.MemoryWidgetWorkScheduler
import app.util.text.TextHelper as TextDecoder

class MemoryWidgetProvider : AppWidgetProvider() {

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            ByteStrings.decode(byteArrayOf(), 100)
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logDebug(TextDecoder.decode(byteArrayOf(), 4), ByteStrings.decode(byteArrayOf(), 14))
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 106))
        MemoryWidgetWorkScheduler.enabled = true
        // A null context falls back to the application context, and the zero delay asks for the
        // first refresh at once rather than after the usual interval.
        MemoryWidgetWorkScheduler.enqueueUpdater(context ?: AppContext.appContext, 0L)
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logDebug(TextDecoder.decode(byteArrayOf(), 58), ByteStrings.decode(byteArrayOf(), 225))
        // With a null manager or null id array, nothing is redrawn; each id otherwise gets its own
        // fresh views built from one memory reading per widget.
        if (appWidgetManager != null) {
            appWidgetIds?.forEach { appWidgetId ->
                appWidgetManager.updateAppWidget(
                    appWidgetId,
                    MemoryWidgetUtils.buildPercentViews(context ?: AppContext.appContext, ProcessManager.getMemoryUsagePercent())
                )
            }
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logDebug(ByteStrings.decode(byteArrayOf(), 231), ByteStrings.decode(byteArrayOf(), 215))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.logDebug(TextDecoder.decode(byteArrayOf(), 116), ByteStrings.decode(byteArrayOf(), 17))
        // Only the flag is cleared here; no work is enqueued or cancelled directly in this method.
        MemoryWidgetWorkScheduler.enabled = false
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class turns incoming widget broadcasts into the onEnabled, onUpdate, onDeleted
        // and onDisabled calls above, so it must run first.
        super.onReceive(context, intent)
        LogUtils.logDebug(TextDecoder.decode(byteArrayOf(), 29), TextDecoder.decode(byteArrayOf(), 64))
    }
}
