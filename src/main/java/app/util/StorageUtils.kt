/*
 * Storage and text helpers: storageUsage reads external storage block counts through StatFs and
 * returns the used share as a percent string, and colorText returns a builder whose whole text
 * carries one color span.
 */
package app.util

import android.os.Environment
import android.os.StatFs
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {

    @JvmStatic
    val storageUsage: String
        get() {
            val d1 = Environment.getExternalStorageDirectory()
            val d = StatFs(d1.path)
            var count: Long = d.blockCount.toLong()
            var available: Long = d.availableBlocks.toLong()
            var size: Double = d.blockSize.toDouble()
            // The used share is 1 minus available/total, and the block size cancels out; for
            // example, 1000 blocks with 250 available gives 0.75, which becomes 75.0.
            var cal: Double = 1 - size * 1.0 * available / (count * size)
            cal *= 100.0

            // RoundingMode.DOWN truncates to two decimals instead of rounding, so 75.456 becomes
            // "75.45%".
            return BigDecimal(cal).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
        }

    /**
     * Wraps the text in a builder that colors all of it.
     */
    @JvmStatic
    fun colorText(text: String, color: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(text)
        builder.setSpan(ForegroundColorSpan(color), 0, builder.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
