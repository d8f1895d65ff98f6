package app.home.notify

import app.util.text.TextHelper as StringDecoder
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import app.util.text.TextHelper as StringDecoder2
import app.context.AppContext

object NotificationChannels {
    init {
        DebugLog.log(StringDecoder2.decode(byteArrayOf(),50), StringDecoder.decrypt(byteArrayOf(),231))
        if (Build.VERSION.SDK_INT >= 26) {
            val mChannel: NotificationChannel = NotificationChannel(
                StringDecoder.decrypt(byteArrayOf(),242),
                StringDecoder2.decode(byteArrayOf(),211), NotificationManager.IMPORTANCE_LOW
            )
            mChannel.enableLights(false)
            mChannel.setShowBadge(false)
            val notificationManager = AppContext.application
                .getSystemService(StringDecoder2.decode(byteArrayOf(), 101)) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
        StringDecoder.decrypt(byteArrayOf(), 133)
        StringDecoder.decrypt(byteArrayOf(),203)
    }
}
