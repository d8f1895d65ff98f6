package app.ads.common.status

import androidx.lifecycle.MutableLiveData
import app.android.ChargingStateReceiver
import app.base.lib.core.util.battery.BatteryInfo
import app.lib.core.state.event.BatteryEvent

/** The device state the lock and charging pages show: the battery, read from the last battery-changed intent. */
object StatusCenter {
    @JvmField
    val status = object : MutableLiveData<BatteryEvent>() {
        override fun onActive() {
            val info = BatteryInfo.from(ChargingStateReceiver.lastIntent)
            value = BatteryEvent(if (info.scale > 0) info.level * 100 / info.scale else 0)
        }
    }
}
