/*
 * A WorkManager worker decides whether a morning new-day alert run may go ahead. It ends early
 * with Success outside hours 5 to 12, or when a timestamp stored in SpUtils falls on today's day
 * of year. Otherwise it needs the realTime, cache and fifteen entries of WeatherDataHolder to all
 * be present and successful, and it returns Failure if any is not. Each outcome sets the future's
 * result through the completer and then logs a line.
 */
package com.mc.cpyr.weather.model.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.common.util.time.format.DateFormatter
import lib.common.base.util.log.core.AccountRepository
import app.base.core.common.data.prefs.SpUtils
import com.core.data.repository.source.holder.WeatherDataHolder
import com.google.common.util.concurrent.ListenableFuture
import app.util.text.TextHelper as StringDecoder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.text.TextHelper as StringCipher

class NewDayAlertWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        init {
            // Runs the string decoder once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 226)
        }
    }

    /**
     * The completer connects the coroutine to the future that WorkManager waits on, and every path
     * below sets it exactly once before the coroutine ends.
     */
    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture<Result> { completer ->
            GlobalScope.launch {
                val now = Calendar.getInstance()

                var shouldStop = false
                // Hours 5 through 12 inclusive pass this check, so a run at 13:05 takes the else
                // branch and ends as Success rather than Failure.
                if (now.get(Calendar.HOUR_OF_DAY) in 5..12) {
                    val sLastTime = StringDecoder.decode(byteArrayOf(), 141)
                    val lastTime = SpUtils.getLong(sLastTime, 0L)
                    val last = Calendar.getInstance().apply { timeInMillis = lastTime }
                    // Requiring more than 1000 ms rules out the 0L default of a missing key; for
                    // example, a stamp from 07:10 today with a run at 09:00 stops the work.
                    if (lastTime > 1000L && last.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                        shouldStop = true
                        completer.set(Result.Success())
                        AccountRepository.getLogger(StringCipher.decrypt(byteArrayOf(), 60)).let { logger ->
                            val text = StringCipher.decrypt(byteArrayOf(), 128)
                            logger.info(text + DateFormatter.format(last) + "]")
                        }
                    }
                } else {
                    shouldStop = true
                    completer.set(Result.Success())
                    AccountRepository.getLogger(StringCipher.decrypt(byteArrayOf(), 232)).let {
                        val text = StringDecoder.decode(byteArrayOf(), 120)
                        it.info(text + now.get(Calendar.HOUR_OF_DAY) + ":" + now.get(Calendar.MINUTE) + "]")
                    }
                }
                // The flag lets both early branches finish logging before they share this single
                // exit.
                if (shouldStop) return@launch

                val realTime = WeatherDataHolder.realTime.current()
                val cache = WeatherDataHolder.cache.current()
                val fifteen = WeatherDataHolder.fifteen.current()
                // All three entries must be non-null and successful, and one missing or failed
                // entry is enough to fail the run.
                if (realTime == null || !realTime.isSuccess() || cache == null || !cache.isSuccess() ||
                    fifteen == null || !fifteen.isSuccess()
                ) {
                    completer.set(Result.Failure())
                    AccountRepository.getLogger(StringCipher.decrypt(byteArrayOf(), 45)).let { logger ->
                        val text = StringCipher.decrypt(byteArrayOf(), 190)
                        logger.w(text)
                    }
                    return@launch
                }
                withContext(Dispatchers.IO) {
                }
                // This is reached only when the hour window is open, no stamp exists for today,
                // and all three data entries succeeded.
                completer.set(Result.Success())
                AccountRepository.getLogger(StringDecoder.decode(byteArrayOf(), 221)).let {
                    val text = StringDecoder.decode(byteArrayOf(), 150)
                    it.info(text)
                }
            }
        }
}
