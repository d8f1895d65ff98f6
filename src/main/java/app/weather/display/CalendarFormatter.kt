package app.weather.display

import android.icu.text.SimpleDateFormat
import android.icu.util.ChineseCalendar
import android.icu.util.ULocale
import java.util.Calendar

object CalendarFormatter {
    /** The hour and minute of [date], e.g. "14:00" (an hour row's time). */
    fun formatTime(date: java.util.Date): String = java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(date)

    /** The lunar month and day of [calendar] (with the lunar year first when [withYear]). */
    fun formatLunarDate(calendar: Calendar, withYear: Boolean): String {
        val format = SimpleDateFormat(if (withYear) "U MMMd" else "MMMd", ULocale.CHINA)
        format.calendar = ChineseCalendar()
        return format.format(calendar.time)
    }
}
