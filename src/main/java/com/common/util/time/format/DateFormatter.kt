/*
 * Writes the calendar's instant as yyyy-MM-dd HH:mm:ss in the calendar's own time zone.
 */
package com.common.util.time.format

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Formats a time for the log. */
object DateFormatter {
    fun format(calendar: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = calendar.timeZone }.format(calendar.time)
}
