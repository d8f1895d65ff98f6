/*
 * Widget provider that hands widget content to background work through enqueueWidgetUpdate. When
 * the provider is enabled, it schedules a refresh after 60 seconds. Each onUpdate schedules one
 * with the default delay. Because the work is unique and replaced, only the newest request is
 * kept.
 */
package app.countdown.service

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import app.weather.bootstrap.WeatherBootstrap

class WeatherWidgetProvider : AppWidgetProvider() {

    val widgetHelper = WeatherBootstrap()

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Context is nullable here, so nothing is scheduled without one.
        context?.let { ctx ->
            enqueueWidgetUpdate(ctx, 60L)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (widgetId in appWidgetIds) {
            appWidgetManager.updateAppWidget(widgetId, null)
        }
        enqueueWidgetUpdate(context)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
    }
}
