/*
 * Home-screen widget provider for a network-speed display. Enabling the first widget dispatches an
 * event, switches the shared SpeedWidgetScheduler flag on and enqueues work on it. Disabling the
 * last widget switches that flag off. Each update rebuilds the views from the current speed
 * reading and pushes them to every widget id, and every callback also writes a debug log entry.
 */
package desktop.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.net.util.EventDispatcher
import app.context.AppContext
import app.log2.LogUtils
import app.device.network.NetworkSpeedUtils
import app.widget.speed.SpeedWidgetScheduler
import app.widget.speed.SpeedWidgetViews
import app.util.text.TextHelper as StringCipher
import app.util.text.TextHelper as StringDecoder

/**
 * 桌面插件提供者
 */
class WidgetProvider : AppWidgetProvider() {

    companion object {
        private val TAG = StringDecoder.StringDecryptor(byteArrayOf(), 250)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtils.logDebug(
            StringDecoder.StringDecryptor(byteArrayOf(), 56),
            StringDecoder.StringDecryptor(byteArrayOf(), 89)
        )
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtils.logDebug(
            StringDecoder.StringDecryptor(byteArrayOf(), 85),
            StringDecoder.StringDecryptor(byteArrayOf(), 186)
        )
        // 禁用网速信息指示器
        SpeedWidgetScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtils.logDebug(
            StringDecoder.StringDecryptor(byteArrayOf(), 22),
            StringDecoder.StringDecryptor(byteArrayOf(), 228)
        )
        // 注册事件通知
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 230))
        // 激活网速信息指示器
        SpeedWidgetScheduler.enabled = true
        // A null context falls back to the application-wide context, so the work is still
        // enqueued.
        SpeedWidgetScheduler.enqueue(context ?: AppContext.appContext, 0L)
    }

    /**
     * super.onReceive routes widget broadcasts to the callbacks above, so this log entry is
     * written after that callback has run.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        LogUtils.logDebug(
            StringCipher.decode(byteArrayOf(), 253),
            StringCipher.decode(byteArrayOf(), 198)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtils.logDebug(
            StringDecoder.StringDecryptor(byteArrayOf(), 39),
            StringCipher.decode(byteArrayOf(), 54)
        )
        // Nothing is updated when the manager or the id array is null.
        if (appWidgetManager != null && appWidgetIds != null) {
            appWidgetIds.forEach {
                // Views are built anew for each id, so getSpeed is read once per widget; for ids
                // [3, 7] it is called twice.
                SpeedWidgetViews.buildViews(
                    context ?: AppContext.appContext,
                    NetworkSpeedUtils.getSpeed()
                ).run {
                    appWidgetManager.updateAppWidget(it, this)
                }
            }
        }
    }
}
