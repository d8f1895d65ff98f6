/*
 * Reads a counter kept under AppAliveWork's storage key and, when the counter is missing or zero,
 * or when its next due time has passed, dispatches an event and raises the count. Then it marks
 * the work successful and schedules the next run for 01:00:01 tomorrow. The work runs on the IO
 * dispatcher, so startWork returns at once and the future completes later.
 */
package com.tz.gg.appproxy.wk

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import app.net.util.EventDispatcher
import app.work.scheduler.WorkScheduler
import com.lib.kit.core.kv.store.CounterStore
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper as TextCodec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Calendar

object StartWorkBlock : CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        GlobalScope.launch(Dispatchers.IO) {
            AppAliveWork.logger.info(TextCodec.decode(byteArrayOf(), 255))
            val storageKey = AppAliveWork.storageKey
            val task = CounterStore.read(storageKey)
            val currentDate = Calendar.getInstance()
            // A missing record or a zero count sets the counter to 1 with no date check.
            if (task == null || task.count == 0) {
                AppAliveWork.logger.info(StringCodec.decode(byteArrayOf(), 46) + task?.count + ")")
                EventDispatcher.instance.dispatch(TextCodec.decode(byteArrayOf(), 53))
                CounterStore.write(storageKey, 1)
            } else {
                val taskCreateDate = Calendar.getInstance().apply { timeInMillis = task.timeMillis }
                // The due time is 01:00:01.000 on the day after the stored time. For example, a
                // stored time of 15:30 on the 10th gives a due time of 01:00:01 on the 11th.
                val targetExecDate = Calendar.getInstance().apply {
                    timeInMillis = task.timeMillis
                    add(Calendar.DAY_OF_MONTH, 1)
                    set(Calendar.HOUR_OF_DAY, 1)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 1)
                    set(Calendar.MILLISECOND, 0)
                }
                val startAt = WorkScheduler.formatTime(taskCreateDate)
                val nextDoAt = WorkScheduler.formatTime(targetExecDate)
                val nowAt = WorkScheduler.formatTime(currentDate)
                AppAliveWork.logger.debug(startAt + StringCodec.decode(byteArrayOf(), 170) + nextDoAt + StringCodec.decode(byteArrayOf(), 254) + nowAt)
                // The current time must be strictly after the due time. Otherwise the count stays
                // unchanged and only a warning is logged.
                if (currentDate.after(targetExecDate)) {
                    AppAliveWork.logger.info(TextCodec.decode(byteArrayOf(), 125) + task.count + TextCodec.decode(byteArrayOf(), 154) + (task.count + 1) + ")")
                    EventDispatcher.instance.dispatch(StringCodec.decode(byteArrayOf(), 150))
                    CounterStore.write(storageKey, task.count + 1)
                } else {
                    AppAliveWork.logger.warn(TextCodec.decode(byteArrayOf(), 60) + task.count + ")")
                }
            }
            // Success is set before rescheduling, so the result is reported even if the scheduling
            // below fails.
            completer.set(ListenableWorker.Result.success())
            val calendar = Calendar.getInstance()
            // This uses the date captured at the start. set() leaves milliseconds at the current
            // clock's value.
            calendar.set(currentDate[Calendar.YEAR], currentDate[Calendar.MONTH], currentDate[Calendar.DAY_OF_MONTH], 1, 0, 1)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val start = calendar.timeInMillis
            // The delay is in milliseconds. At 22:30:00 it is about 2h30m1s, which is logged as
            // 2:30:1.
            val countdown = (start - System.currentTimeMillis())
            val seconds = countdown / 1000L
            val minutes = seconds / 60L
            val hours = minutes / 60L
            val countdownText = hours.toString() + ":" + (minutes - hours * 60L) + ":" + (seconds - minutes * 60L)
            AppAliveWork.logger.info(TextCodec.decode(byteArrayOf(), 94) + WorkScheduler.formatTime(calendar) + StringCodec.decode(byteArrayOf(), 238) + countdownText + ")")
            // The delay is passed in whole seconds, with any remainder truncated.
            WorkScheduler.scheduleAppAlive(countdown / 1000)
        }
        // The tag only labels the future for debugging.
        return AppAliveWork.TAG
    }
}
