/*
 * Redraws home-screen widgets on request: the broadcast's action picks one widget provider, and
 * every placed instance of it gets fresh RemoteViews built from a live reading.
 */
package all.o.zd

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.crash.ProcessManager
import app.device.network.NetworkSpeedUtils
import app.widget.memory.MemoryWidgetUtils
import app.widget.speed.SpeedWidgetViews
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import desktop.widget.provider.WidgetProvider

/** Receives the desktop widgets' clicks: reload redraws the memory widget, refresh the speed widget. */
class SceneReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION_RELOAD = "all.o.zd.action.RELOAD"
        const val ACTION_REFRESH = "all.o.zd.action.REFRESH"
        const val ACTION_CHECK_TASK = "all.o.zd.action.CHECK_TASK"
    }

    /**
     * Runs once per broadcast; when no widget of the chosen provider is placed, getAppWidgetIds
     * gives an empty array and nothing is updated.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val manager = AppWidgetManager.getInstance(context)
        // Actions with no branch, ACTION_CHECK_TASK among them, fall through the when and do
        // nothing.
        when (intent.action) {
            ACTION_RELOAD -> manager.getAppWidgetIds(ComponentName(context, MemoryWidgetProvider::class.java)).forEach {
                // The percentage is read again for each widget id, so two placed widgets can show
                // slightly different values.
                manager.updateAppWidget(it, MemoryWidgetUtils.buildPercentViews(context, ProcessManager.getMemoryUsagePercent()))
            }
            ACTION_REFRESH -> manager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java)).forEach {
                manager.updateAppWidget(it, SpeedWidgetViews.buildViews(context, NetworkSpeedUtils.getSpeed()))
            }
        }
    }
}
