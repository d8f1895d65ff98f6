/*
 * Folds the real-time, hourly and fifteen-day cache events into one composite Event on each
 * change. The three cache values are copied into the shared states array and tallied. All
 * successes publish a ValueEvent and schedule the widget worker, some successes publish a
 * ProgressEvent, and none publish a named error event.
 */
package app.weather.voice.broadcast

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.account.AccountRepository
import app.base.AppComponentHolder
import app.base.event.Event
import app.base.event.Event.NamedValueEvent
import app.base.event.Event.ProgressEvent
import app.base.event.Event.ValueEvent
import app.feed.callback.ActivityUtils
import app.util.text.TextHelper
import app.weather.data.AdPriorityQueue
import app.weather.data.ConnectionState
import app.weather.data.FifteenDaysData
import app.weather.service.WeatherRepository
import com.mc.cpyr.mrhtq.work.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

/**
 * states needs at least three slots, and slots 0 to 2 are overwritten on each call. Any extra
 * slots keep their old events but still count in the tally and the size check.
 */
internal class WidgetUpdateObserver(
    private val states: Array<Event<*>>,
    private val output: MediatorLiveData<Event<Int>>,
) : Observer<Any?> {
    override fun onChanged(arg: Any?) {
        val c = arg as Event<*>?
        val o1: Event<AdPriorityQueue> = WeatherRepository.realTimeCache.value ?: NamedValueEvent("real", null)
        val o2: Event<ConnectionState> = WeatherRepository.hourlyCache.value ?: NamedValueEvent("hour", null)
        val o3: Event<FifteenDaysData> = WeatherRepository.fifteenDaysCache.value ?: NamedValueEvent("days", null)
        states[0] = o1
        states[1] = o2
        states[2] = o3
        var w = 0
        var f = 0
        var s = 0
        // Tally the states of the real-time, hourly and fifteen-day caches.
        for (state in this.states) {
            // The branches exclude each other. A state that is none of the three adds to no
            // counter, which keeps s below the size.
            if (state.isLoading()) {
                w++
            } else if (state.isFailed()) {
                f++
            } else if (state.isSuccess()) {
                s++
            }
        }
        if (ActivityUtils.isLogEnabled(1)) {
            AccountRepository.logMessage(
                TextHelper.appendIntChar(
                    TextHelper.buildFiveMixed(
                        "composite state (",
                        w,
                        ", ",
                        f,
                        ", "
                    ), s, ')'
                )?.toString()
            )
        }
        // The widget update is scheduled only when every state reports success.
        if (s == this.states.size) {
            this.output.value = ValueEvent(s)
            // The work waits 3 seconds and uses linear backoff from 10000 ms. REPLACE under the
            // unique name cancels a pending request of that name, so close successes leave one
            // update.
            val dm: Short = 3
            val un: Short = 10000
            val tu = TimeUnit.SECONDS
            val ctx = AppComponentHolder.baseAppComponent.application()
            val wo = WidgetUpdaterWork::class.java
            val tag = "upt:widget"
            WorkManager.getInstance(ctx).enqueueUniqueWork(
                tag, ExistingWorkPolicy.REPLACE,
                OneTimeWorkRequest.Builder(wo).setInitialDelay(dm.toLong(), tu)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        un.toLong(),
                        TimeUnit.MILLISECONDS
                    ).addTag(tag).build()
            )
            AccountRepository.logger("upt:widget")
                .log("enqueued widget update [" + dm + "s]")
        } else if (s > 0) {
            // This runs for one or two successes among three slots. For example, tallies (1, 0, 2)
            // give ProgressEvent(2).
            this.output.value = ProgressEvent(s)
        } else {
            // The failure count sent here is 0 when every slot is still loading.
            this.output.value = NamedValueEvent("composite error", f)
        }
    }
}
