/*
 * Builds a SpannableString that colors the first occurrence of each non-null key in the text,
 * optionally adding a bold span over the same range.
 */
package app.android

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun highlightKeywords(content: String, keys: Array<out String?>, color: Int, underline: Boolean): SpannableString {
    val contentBuilder = SpannableString(content)
    // A color of 0 means no highlighting, so the text comes back unstyled.
    if (color == 0)
        return contentBuilder
    keys.forEach {
        if (it != null) {
            // indexOf finds only the first match, so in "aXa" the key "a" colors index 0 only.
            val index = content.indexOf(it)
            if (index < 0)
                return@forEach
            contentBuilder.setSpan(ForegroundColorSpan(color), index, index + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            applyUnderline(contentBuilder, underline, index, index + it.length)
        }
    }
    return contentBuilder
}

/**
 * Same as the four-argument form with the bold span turned off.
 */
fun highlightKeywords(content: String, keys: Array<out String?>, color: Int): SpannableString {
    return highlightKeywords(content, keys, color, false)
}

fun applyUnderline(sc:SpannableString, underline: Boolean, start: Int, end: Int) {
    if (underline)
        sc.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
