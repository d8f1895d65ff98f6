/*
 * Builds SpannableStrings that style the first case-sensitive occurrence of each given word in a
 * text, either with an absolute size in density-independent pixels or with a foreground color.
 * Null words and words that are not found are skipped, and a non-positive size or a zero color
 * returns the text without spans.
 */
package app.net.progress

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.util.text.TextHelper

object SpanUtils {

    fun applyAbsoluteSize(
        text: String, redTexts: Array<String?>, size: Int
    ): SpannableString {
        val redTexts = redTexts.copyOf(redTexts.size);
        val mSpannableStringBuilder = SpannableString(text);
        if (size <= 0) return mSpannableStringBuilder;
        for (name in redTexts) {
            if (name != null) {
                // Only the first match is styled. For example, text "Total 30 min" with word "30"
                // and size 18 gives start 6 and end 8, so characters 6 to 7 get 18dp.
                var startPos: Int = text.indexOf(name, 0, false);
                if (startPos < 0) continue;
                var endPos: Int = startPos + name.length;
                mSpannableStringBuilder.setSpan(
                    AbsoluteSizeSpan(size, true),
                    startPos,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                // Called with false, so no bold span is added here.
                applyBoldSpan(mSpannableStringBuilder, false, startPos, startPos + name.length);
            }
        }
        return mSpannableStringBuilder;
    }

    fun applyStyle(
        text: String, redTexts: Array<String?>, textColor: Int
    ): SpannableString {
        val redTexts = redTexts.copyOf(redTexts.size);
        val mSpannableStringBuilder = SpannableString(text);
        if (textColor == 0) return mSpannableStringBuilder;
        for (name in redTexts) {
            if (name != null) {
                var startPos: Int = text.indexOf(name, 0, false);
                if (startPos < 0) continue;
                var endPos: Int = startPos + name.length;
                // The color and range go to TextHelper.setForegroundSpan; a repeated word styles
                // the same first range again.
                TextHelper.setForegroundSpan(
                    textColor,
                    mSpannableStringBuilder,
                    startPos,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                applyBoldSpan(mSpannableStringBuilder, false, startPos, startPos + name.length);
            }
        }
        return mSpannableStringBuilder;
    }

    fun applyBoldSpan(
        spannableText: SpannableString,
        isBold: Boolean,
        spanStart: Int,
        spanEnd: Int,
    ) {
        // Only a true isBold adds the bold style span from spanStart up to spanEnd.
        if (isBold) {
            TextHelper.setStyleSpan(Typeface.BOLD, spannableText, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** [applyAbsoluteSize] under the name the scene cards call. */
    fun highlight(text: String, words: Array<String>, size: Int): SpannableString =
        applyAbsoluteSize(text, arrayOf<String?>(*words), size)
}
