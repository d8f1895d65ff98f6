package app.common.util.system.power

import android.content.Intent
import android.os.BatteryManager

/** The battery and charger broadcasts that StatusReceiver tells apart, and the extras it reads. */
object PowerIntents {
    fun batteryChangedAction(): String = Intent.ACTION_BATTERY_CHANGED
    fun powerConnectedAction(): String = Intent.ACTION_POWER_CONNECTED
    fun powerDisconnectedAction(): String = Intent.ACTION_POWER_DISCONNECTED
    fun levelExtra(): String = BatteryManager.EXTRA_LEVEL
    fun typeExtra(): String = BatteryManager.EXTRA_PLUGGED
}
