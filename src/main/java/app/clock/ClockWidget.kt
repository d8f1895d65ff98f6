/*
 * Keeps the current time and its formatted hour, minute and date in observable values, all derived
 * from one shared Calendar that refresh updates. Construction refreshes once and then registers a
 * receiver whose matching broadcasts call refresh again. An atomic flag pairs register with
 * unregister.
 */
package app.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import lib.common.base.util.log.core.AccountRepository
import app.core.widget.BaseWidget
import app.router.core.Executable
import app.util.text.TextHelper as StringDecoder
import androidx.lifecycle.MutableLiveData as LiveValue
import app.util.text.TextHelper as ByteTransform
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockWidget: Executable, BaseWidget() {
    val analytics = AccountRepository.getLogger(StringDecoder.decode(byteArrayOf(), 179))
    val patterns = DateFormatPatterns()
    val hour = LiveValue<CharSequence>()
    val minute = LiveValue<CharSequence>()
    val date = LiveValue<CharSequence>()
    val now = LiveValue<Calendar>()
    /**
     * The calendar is created on first use, inside the first refresh from init, and published to
     * now with setValue, which LiveData allows only on the main thread; later refreshes mutate and
     * repost this same instance.
     */
    val calendar: Calendar by lazy {
        Calendar.getInstance().also { now.setValue(it) }
    }

    val registered = AtomicBoolean()

    // Refreshes the displayed values when one of the two watched actions arrives
    val tickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ByteTransform.decode(byteArrayOf(), 49) == intent.action || StringDecoder.decode(byteArrayOf(), 228) == intent.action) {
                refresh()
            }
        }

    }

    init {
        refresh()
        register()
    }

    override fun register() {
        // Only a call that flips the flag from false to true registers, so repeated register calls
        // never add the receiver twice.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(StringDecoder.decode(byteArrayOf(), 11))
                addAction(StringDecoder.decode(byteArrayOf(), 81))
            }
            context.registerReceiver(tickReceiver, filter)
            analytics.log(ByteTransform.decode(byteArrayOf(), 140))
        }
    }

    override fun unregister() {
        // Skipping when not registered avoids the IllegalArgumentException
        // Context.unregisterReceiver throws for an unknown receiver.
        if (registered.compareAndSet(true, false)) {
            context.unregisterReceiver(tickReceiver)
            analytics.log(StringDecoder.decode(byteArrayOf(), 180))
        }
    }

    fun refresh() {
        // The time is set once before the three formats, so hour, minute and date describe the
        // same instant.
        calendar.timeInMillis = System.currentTimeMillis()
        now.postValue(calendar)
        hour.postValue(DateFormat.format(patterns.appComponentProvider, calendar))
        minute.postValue(DateFormat.format(patterns.minutePattern, calendar))
        date.postValue(DateFormat.format(patterns.datePattern, calendar))
    }
}
