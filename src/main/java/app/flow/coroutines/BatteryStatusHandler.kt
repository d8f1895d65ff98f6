/*
 * Callback that casts its argument to a receiver state and stores that state's level in the
 * watcher's battery state.
 */
package app.flow.coroutines

import app.news.receiver.StatusReceiver
import com.tz.gg.zz.lock.BatteryStatusWatcher

class BatteryStatusHandler(@JvmField val batteryWatcher: BatteryStatusWatcher) :
    Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Any argument of another type throws ClassCastException here.
        val state = value as StatusReceiver.State
        batteryWatcher.batteryState.update(state.level)
    }
}
