/*
 * Builds the RemoteViews for the network speed widget. It fills a text line with the speed's size
 * level and formatted size. It sets a progress bar scaled against a maximum read from the
 * key-value store, which is raised to the current speed when that is higher. It also wires two
 * buttons that send refresh and task-check broadcasts to the scene receiver. The value is saved
 * back when the current speed reaches the maximum.
 */
package app.widget.speed

import all.o.zd.SceneReceiver
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.device.network.NetworkSpeedUtils
import app.security.settings.MmkvStore
import app.util.text.TextHelper as DecodeUtil
import app.util.text.TextHelper as StringDecrypt
import com.ykandroidoya.vbctseasy.urm.krg.R

/**
 * 网速小部件视图管理器
 */
class SpeedWidgetViews {

    companion object {

        @JvmField
        val instance: SpeedWidgetViews? = null

        init {
            StringDecrypt.decrypt(byteArrayOf(), 33)
        }

        /**
         * 创建小部件视图
         */
        @SuppressLint("RemoteViewLayout")
        @JvmStatic
        fun buildViews(context: Context, speedValue: Long): RemoteViews? {
            return try {
                // 获取布局
                val views = RemoteViews(context.packageName, R.layout.xhi)

                views.setTextViewText(
                    R.id.s4o, NetworkSpeedUtils.sizeLevel(speedValue) + " " + NetworkSpeedUtils.formatSize(speedValue)
                )
                // 进度处理
                val speedMax =
                    MmkvStore.instance.kv.decodeLong(
                        DecodeUtil.decode(byteArrayOf(), 225),
                        0
                    )
                        .coerceAtLeast(speedValue)

                // speedMax is never below speedValue after coerceAtLeast, so this holds only when
                // the stored value was at or below the current speed.
                if (speedValue >= speedMax) {
                    MmkvStore.instance.kv.encode(
                        StringDecrypt.decrypt(byteArrayOf(), 38),
                        speedMax
                    )
                }
                // Gives the percent of the maximum: 30 against a maximum of 120 gives 25. If both
                // values are 0, 0/0 gives NaN, and toInt turns it into 0.
                views.setProgressBar(
                    R.id.h0g,
                    100,
                    (speedValue * 1.0f / speedMax * 100).toInt(),
                    false
                )




                // 添加刷新按钮点击事件
                views.setOnClickPendingIntent(R.id.ou6, createBroadcastIntent(context, SceneReceiver.ACTION_REFRESH))
                // 添加清理按钮点击事件
                views.setOnClickPendingIntent(R.id.h6w, createBroadcastIntent(context, SceneReceiver.ACTION_CHECK_TASK))

                views
            } catch (e: Exception) {
                // Any failure while building is printed and returns null, so callers must handle a
                // missing view.
                e.printStackTrace()
                null
            }
        }

        /**
         * 创建广播PendingIntent
         */
        @JvmStatic
        fun createBroadcastIntent(context: Context, action: String): PendingIntent {
            // The explicit receiver class means the broadcast goes only to the scene receiver.
            val intent = Intent(action)
            intent.setClass(context, SceneReceiver::class.java)
            // Both buttons use request code 0, but their intents differ by action, so each gets
            // its own PendingIntent. FLAG_UPDATE_CURRENT updates an existing match, and
            // FLAG_IMMUTABLE stops senders from changing it.
            return PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }
}
