/*
 * Provides two stateless date helpers: a day check against the current clock that compares only
 * the day-of-year, and pattern-based formatting in the default locale.
 */
package app.ui.coin

import app.util.text.TextHelper as ByteCodec
import app.util.text.TextHelper as StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    init {
        StringDecoder.decode(byteArrayOf(), 72)
        ByteCodec.decode(byteArrayOf(), 128)
        StringDecoder.decode(byteArrayOf(), 232)
        StringDecoder.decode(byteArrayOf(), 12)
        ByteCodec.decode(byteArrayOf(), 148)
    }

    /**
     * 判断给定时间戳与当前时间是否不在一年中的同一天（仅比较 DAY_OF_YEAR）
     *
     * @param time 时间戳（毫秒）
     * @return 如果一年中的天数不同返回 true，否则返回 false
     */
    fun isDifferentDay(time: Long?): Boolean {
        // A null timestamp counts as the same day.
        if (time == null) return false
        val newDate = Calendar.getInstance()
        val oldDate = Calendar.getInstance()
        oldDate.timeInMillis = time
        // Only the day-of-year is compared, so March 1 in two consecutive non-leap years reports
        // false.
        return newDate.get(Calendar.DAY_OF_YEAR) != oldDate.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * 格式化日期
     *
     * @param date 日期对象
     * @param pattern 格式模式
     * @return 格式化后的日期字符串
     */
    fun formatDate(date: Date, pattern: String): String {
        // A fresh formatter is built on each call, so no instance is shared between threads; an
        // invalid pattern throws IllegalArgumentException.
        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return dateFormat.format(date)
    }
}
