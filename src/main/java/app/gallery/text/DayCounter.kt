/*
 * Converts a past millisecond timestamp into the number of started days since then, counted up to
 * whole days.
 */
package app.gallery.text

import kotlin.math.ceil

class DayCounter {
    companion object {

        @JvmField
        val EMPTY: DayCounter? = null

        init {
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 90)
            ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 27)
            OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 239)
        }

        @JvmStatic
        operator fun get(value: Long?): Int {
            // A missing timestamp counts as zero days.
            if (value == null) return 0
            // 8.64E7 milliseconds make one day
            return ceil((System.currentTimeMillis() - value).toDouble() / 8.64E7f).toInt()
        }
    }
}
