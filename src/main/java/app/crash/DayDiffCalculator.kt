/*
 * Counts calendar days between a given timestamp and the current time, whichever is earlier. It
 * compares the default Calendar's YEAR and DAY_OF_YEAR fields rather than elapsed milliseconds, so
 * times of day are ignored.
 */
package app.crash

import app.util.text.TextHelper as ByteStrings
import app.util.text.TextHelper as StringDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * 提供计算日期之间天数的方法。
 */
object DayDiffCalculator {

    init {
        ByteStrings.decode(byteArrayOf(), 133)
        ByteStrings.decode(byteArrayOf(), 73)
        ByteStrings.decode(byteArrayOf(), 67)
        StringDecoder.decode(byteArrayOf(), 248)
        StringDecoder.decode(byteArrayOf(), 36)
        ByteStrings.decode(byteArrayOf(), 211)
    }

    /**
     * 计算给定时间与当前时间之间相差的天数
     *
     * @param time 与当前时间比较的时间戳
     * @return 两个日期之间的天数
     */
    fun daysBetween(time: Long): Int {
        // Orders the two instants so minTime is the earlier one; equal values take the else branch
        // and yield 0.
        val minTime: Long
        var maxTime: Long = Date().time
        if (time < maxTime) {
            minTime = time
        } else {
            minTime = maxTime
            maxTime = time
        }
        val minCal: Calendar = Calendar.getInstance()
        val maxCal: Calendar = Calendar.getInstance()
        minCal.timeInMillis = minTime
        maxCal.timeInMillis = maxTime
        val minYear = minCal.get(Calendar.YEAR)
        val maxYear = maxCal.get(Calendar.YEAR)
        var days = 0
        // Across years it adds the days left in the first year, every full year in between and the
        // day-of-year reached in the last. For example, Dec 31 2023 (day 365, non-leap) to Jan 2
        // 2024 (day 2) gives 365 - 365 + 2 = 2.
        if (maxYear > minYear) {
            val minDay = minCal.get(Calendar.DAY_OF_YEAR)
            val maxDay = maxCal.get(Calendar.DAY_OF_YEAR)
            for (i in minYear..maxYear) {
                if (i == minYear) {
                    if (GregorianCalendar().isLeapYear(minYear)) {
                        // 闰年366天
                        days += 366 - minDay
                    } else {
                        days += 365 - minDay
                    }
                } else if (i == maxYear) {
                    days += maxDay
                } else {
                    if (GregorianCalendar().isLeapYear(i)) {
                        // 闰年366天
                        days += 366
                    } else {
                        days += 365
                    }
                }
            }
        } else if (maxYear == minYear) {
            // Within one year only the day-of-year difference counts, so 23:59 to 00:01 on the
            // next day gives 1.
            days = maxCal.get(Calendar.DAY_OF_YEAR) - minCal.get(Calendar.DAY_OF_YEAR)
        }
        return days
    }
}
