package app.base.lib.core.util.battery

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.android.ChargingStateReceiver
import app.base.AppComponentHolder

/** The battery's level and scale, read from a battery-changed intent. */
class BatteryInfo(val level: Int, val scale: Int) {
    companion object {
        /** The last battery-changed intent: the one [ChargingStateReceiver] got, else the sticky one. */
        @JvmStatic
        fun read(): Intent? = ChargingStateReceiver.lastIntent
            ?: AppComponentHolder.baseAppComponent.context()
                .registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

        @JvmStatic
        fun from(intent: Intent?): BatteryInfo {
            return BatteryInfo(
                intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1,
                intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
            )
        }
    }
}
