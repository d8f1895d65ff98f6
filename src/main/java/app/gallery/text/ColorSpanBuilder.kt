package app.gallery.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColorSpanBuilder {
    fun buildColoredText(text: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(text)
            val span = ForegroundColorSpan(color)
            // The color covers the whole text, and SPAN_EXCLUSIVE_INCLUSIVE also colors text
            // appended at the end but not text inserted at the start.
            setSpan(span, 0, this.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }
}
