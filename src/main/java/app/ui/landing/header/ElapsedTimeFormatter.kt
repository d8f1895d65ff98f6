/*
 * A view model that turns a Long duration into short text: formatElapsed divides it by unitMillis,
 * then by 60, 60 and 24, and returns text for the first level whose count is below one, so
 * unitMillis must be set positive before formatting.
 */
package app.ui.landing.header

import androidx.lifecycle.MutableLiveData
import app.mvvm.base.ViewModelBase
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper

class ElapsedTimeFormatter : ViewModelBase() {

    val smallLimit = 2097152
    val mediumLimit = 2097152 * 150
    val largeLimit = 2097152 * 400

    val pendingSizes = MutableLiveData<Long>()
    /**
     * Divisor for formatElapsed; at zero or below it returns fixed decoded text instead of
     * dividing, which also avoids division by zero.
     */
    var unitMillis: Long = 0

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 10)
        }
    }

    fun formatElapsed(value:Long): String {
        val currentUnitMillis = unitMillis
        return if (currentUnitMillis <= 0) {
            StringCodec.decode(byteArrayOf(), 61)
        } else {
            // Integer division truncates: with unitMillis 1000 and value 7_200_000 this gives
            // 7200, then 120 and 2, with 0 days, so the hours branch formats 2.
            val elapsedUnits = value / currentUnitMillis
            if (elapsedUnits < 1) {
                StringCodec.decode(byteArrayOf(), 238)
            } else {
                val elapsedMinutes = elapsedUnits / 60
                if (elapsedMinutes < 1) {
                    TextHelper.appendDecoded(byteArrayOf(), 202, StringBuilder().append(elapsedUnits))
                } else {
                    val elapsedHours = elapsedMinutes / 60
                    if (elapsedHours < 1) {
                        TextHelper.appendDecodedSuffix(byteArrayOf(), 23, StringBuilder().append(elapsedMinutes))
                    } else {
                        val elapsedDays = elapsedHours / 24
                        // From one day up only the bare day count is returned, with no decoded
                        // text added.
                        if (elapsedDays < 1) {
                            TextHelper.appendDecodedSuffix(byteArrayOf(), 150, StringBuilder().append(elapsedHours))
                        } else {
                            "$elapsedDays"
                        }
                    }
                }
            }
        }
    }

}
