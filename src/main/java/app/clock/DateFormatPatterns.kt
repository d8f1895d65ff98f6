/*
 * Holds mutable hour, minute and date patterns that ClockWidget formats its calendar with.
 */
package app.clock

import app.util.text.TextHelper as StringDecoder

class DateFormatPatterns {
    var appComponentProvider = StringDecoder.decode(byteArrayOf(), 167)
    var minutePattern = StringDecoder.decode(byteArrayOf(), 113)
    var datePattern = StringDecoder.decode(byteArrayOf(), 135)
}
