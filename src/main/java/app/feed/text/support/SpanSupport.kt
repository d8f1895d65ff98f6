package app.feed.text.support

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/** Span helpers of the scene cards' texts. */
object SpanSupport {
    fun setColorSpan(color: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(ForegroundColorSpan(color), start, end, flags)

    fun setStyleSpan(style: Int, text: Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(StyleSpan(style), start, end, flags)

    /** One more name of the decoder stand-in's append form. */
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        app.util.text.TextHelper.appendDecoded(bytes, key, builder)
}
