/*
 * Helpers for a home-screen widget that shows a percentage with a ring icon. getAppWidgetManager
 * and hasWidgetInstances back both isWidgetInstalled and requestPinWidget, and requestPinWidget
 * asks the launcher to pin the widget only when no instance exists yet. buildPercentViews fills
 * the widget layout, picks a ring drawable from the percent and wires the root click to
 * buildActionIntent. buildActionIntent reports an event and returns a broadcast to SceneReceiver.
 * Pinning and the installed check act only on Android O (API 26) or later, and on older versions
 * the widget counts as absent.
 */
package app.widget.memory

import all.o.zd.SceneReceiver
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import lib.common.base.util.log.core.AccountRepository as Logs
import app.net.util.EventDispatcher
import app.R.drawable as DrawableIds
import app.R.layout as LayoutIds
import app.R.id as ViewIds
import app.security.settings.SettingsStore
import app.util.text.TextHelper as DecoderHelper
import app.util.text.TextHelper as ParamsHelper
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetProvider
import app.util.text.TextHelper as StringDecryptor

object MemoryWidgetUtils {
    /**
     * Runs once, on the first access to any member of this object.
     */
    init {
        DecoderHelper.decode(byteArrayOf(), 163)
    }

    @JvmStatic
    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The !! makes a missing AppWidgetManager service throw here, so callers never receive
        // null.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }

    @JvmStatic
    fun hasWidgetInstances(manager: AppWidgetManager, name: ComponentName): Boolean {
        // Any failure while querying ids is reported as no instances, so callers treat an error
        // the same as a widget that is not placed.
        return try {
            val ids = manager.getAppWidgetIds(name)
            // A null id array and an empty one both mean the provider has no placed widgets.
            ids != null && ids.isNotEmpty()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun requestPinWidget(context: Context) {
        // Below API 26 the method does nothing, because pin requests exist only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getAppWidgetManager(context)
            val name = ComponentName(context, MemoryWidgetProvider::class.java)
            // An existing instance ends the call early, so the user is not prompted to add a
            // second copy.
            if (hasWidgetInstances(manager, name)) {
                Logs.info(StringDecryptor.decrypt(byteArrayOf(), 64), DecoderHelper.decode(byteArrayOf(), 254))
                return
            }
            try {
                val successCallback = Intent()
                successCallback.action = DecoderHelper.decode(byteArrayOf(), 128)
                successCallback.setClass(context, SceneReceiver::class.java)
                // Request code 10086 with FLAG_UPDATE_CURRENT reuses one pending broadcast across
                // calls. It is mutable so that extras can be filled in when the callback is sent.
                val successIntent = PendingIntent.getBroadcast(context, 10086, successCallback, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                // The boolean only says whether the launcher accepted the request, not whether the
                // user placed the widget. It is stored as text and logged.
                val result = manager.requestPinAppWidget(name, null, successIntent)
                SettingsStore.saveValue(result.toString())
                Logs.info(DecoderHelper.decode(byteArrayOf(), 179), DecoderHelper.decode(byteArrayOf(), 233) + result)
            } catch (e: Exception) {
                // Failures are printed and swallowed, so no result is stored in that case.
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun buildActionIntent(context: Context, action: String): PendingIntent {
        // Each call reports an event through EventDispatcher before it builds the intent, so every
        // rebuild of the widget views sends one report.
        val source = StringDecryptor.decrypt(byteArrayOf(), 204)
        val metrics = ParamsHelper.createProviderFromKey(byteArrayOf(), 255, source)
        metrics.put(StringDecryptor.decrypt(byteArrayOf(), 164), source)
        EventDispatcher.report(DecoderHelper.decode(byteArrayOf(), 184), metrics)
        metrics.clear()

        val callbackIntent = Intent(action)
        callbackIntent.setClass(context, SceneReceiver::class.java)
        // Request code 0 is shared, but the action takes part in intent matching, so each distinct
        // action gets its own PendingIntent. FLAG_UPDATE_CURRENT refreshes a matching one, and the
        // intent is immutable because nothing fills it in.
        return PendingIntent.getBroadcast(context, 0, callbackIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    @JvmStatic
    fun isWidgetInstalled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val manager = getAppWidgetManager(context)
        val name = ComponentName(context, MemoryWidgetProvider::class.java)
        return hasWidgetInstances(manager, name)
    }

    @JvmStatic
    fun buildPercentViews(context: Context, percent: Long): RemoteViews? {
        return try {
            val remoteViews = RemoteViews(context.packageName, LayoutIds.scenes_widget_speed)
            remoteViews.setTextViewText(ViewIds.percent, percent.toString() + DecoderHelper.decode(byteArrayOf(), 171))
            // One ring icon per ten-percent bucket; 100 has its own, anything else falls back to the first
            var iconRes = DrawableIds.scenes_cir_1
            if (1L > percent || 9 < percent) {
                if (10 > percent || 19 < percent) {
                    if (20 > percent || 29 < percent) {
                        if (30 > percent || 39 < percent) {
                            if (40 > percent || 49 < percent) {
                                if (50 > percent || 59 < percent) {
                                    if (60 > percent || 69 < percent) {
                                        if (70 > percent || 79 < percent) {
                                            if (80 > percent || 89 < percent) {
                                                if (90 > percent || 99 < percent) {
                                                    if (percent == 100L) {
                                                        iconRes = DrawableIds.scenes_cir_12
                                                    } else if (percent == 0L) {
                                                        iconRes = DrawableIds.scenes_cir_1
                                                    }
                                                } else {
                                                    iconRes = DrawableIds.scenes_cir_11
                                                }
                                            } else {
                                                iconRes = DrawableIds.scenes_cir_10
                                            }
                                        } else {
                                            iconRes = DrawableIds.scenes_cir_9
                                        }
                                    } else {
                                        iconRes = DrawableIds.scenes_cir_8
                                    }
                                } else {
                                    iconRes = DrawableIds.scenes_cir_7
                                }
                            } else {
                                iconRes = DrawableIds.scenes_cir_6
                            }
                        } else {
                            iconRes = DrawableIds.scenes_cir_5
                        }
                    } else {
                        iconRes = DrawableIds.scenes_cir_4
                    }
                } else {
                    iconRes = DrawableIds.scenes_cir_3
                }
            } else {
                iconRes = DrawableIds.scenes_cir_2
            }
            remoteViews.setImageViewResource(ViewIds.percent_icon, iconRes)
            // Tapping anywhere on the widget broadcasts SceneReceiver.ACTION_RELOAD. Building this
            // intent also triggers the event report in buildActionIntent.
            remoteViews.setOnClickPendingIntent(ViewIds.rootView, buildActionIntent(context, SceneReceiver.ACTION_RELOAD))
            remoteViews
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
