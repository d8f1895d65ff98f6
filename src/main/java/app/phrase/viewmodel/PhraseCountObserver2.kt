package app.phrase.viewmodel

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.Observer
import app.model.data.Pair2
import app.phrase.databinding.PhraseBinding
import app.util.decode.StringDecoder.DecoderHelper
import app.util.text.TextHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/**
 * A custom observer class that handles phrase count and page limit data changes.
 * It calculates and displays the remaining word count and the number of skips left.
*/
class PhraseCountObserver2<T>(private val fragment: PhraseFragment) : Observer<T> {
    /**
     * This method is called when the observed LiveData value changes.
     * It retrieves the new value, which is expected to be a Pair2 containing PageLimit and PhraseCount.
     * It then updates the UI elements (minorTextView, remainTextView, and skipTextView) based on the new data.
     */
    override fun onChanged(value: T) {
        val pair = value as Pair2
        val phraseCount = pair.second
        val cycleNumber = phraseCount.minor
        minorTextView(cycleNumber.toString())
        val pageLimit = pair.first
        val totalWordCount = pageLimit.pageLimit
        val phraseWordCount = pageLimit.wordCount
        var remainingWords = 0
        if (totalWordCount > phraseWordCount) {
            remainingWords = totalWordCount - phraseWordCount
        }
        remainTextView(remainingWords.toString())
        // At most 5 skips are allowed
        val remaining = 5 - pageLimit.skipCount
        fragment.remaining = remaining
        if (remaining <= 0)
            (fragment.binding as PhraseBinding).skipTextView.text = DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 91)
        else
            skipTextView(remaining.toString())
    }
    /**
     * Sets the text for the 'skipTextView' in the fragment's layout.
     * Builds the string from decoded text fragments and then uses `SpannableString`
     * to color and embolden the numeric part of the string.
     */
    private fun skipTextView(minor: String)
    {
        val text = (fragment.binding as PhraseBinding).skipTextView
        val builder = TextHelper.newBuilderForTextFromBytes(byteArrayOf(), 226, text)
        TextHelper.appendDecodedAndText(byteArrayOf(), 73, builder, minor)
        val wordCountText = TextHelper.appendDecodedToString(byteArrayOf(), 148, builder)
        val highlights = arrayOf<String?>(minor)
        val color = Color.parseColor(DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 174))
        val spannable = SpannableString(wordCountText)
        if (color != 0) {
            for (highlight in highlights) {
                if (highlight != null) {
                    val start = wordCountText.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setForegroundColorSpan(color, spannable, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, spannable, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        text.text = spannable
    }
    /**
     * Sets the text for the 'remainTextView' in the fragment's layout.
     * Builds the string from decoded text fragments and then uses `SpannableString`
     * to color and embolden the numeric part of the string.
     */
    private fun remainTextView(pageLimit: String)
    {
        val text = (fragment.binding as PhraseBinding).remainTextView
        val wordCountText = TextHelper.newBuilderForTextFromBytes(byteArrayOf(), 63, text)
            .append(DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 53))
            .append(pageLimit)
            .append('\u6b21')
            .toString()
        val highlights = arrayOf<String?>(pageLimit)
        val color = Color.parseColor(DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 14))
        val spannable = SpannableString(wordCountText)
        if (color != 0) {
            for (highlight in highlights) {
                if (highlight != null) {
                    val start = wordCountText.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setForegroundColorSpan(color, spannable, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, spannable, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        text.text = spannable
    }
    /**
     * Sets the text for the 'minorTextView' in the fragment's layout.
     * Builds the string from decoded text fragments and then uses `SpannableString`
     * to color and embolden the numeric part of the string.
     */
    private fun minorTextView(phrase: String)
    {
        val text = (fragment.binding as PhraseBinding).minorTextView
        val wordCountText = TextHelper.newBuilderForDecodedText(byteArrayOf(), 104, text)
            .append(DecoderHelper.ByteDecoder.StringDecoder2(byteArrayOf(), 176))
            .append(phrase)
            .append('\u9898')
            .toString()
        val highlights = arrayOf<String?>(phrase)
        val color = Color.parseColor(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 185))
        val spannable = SpannableString(wordCountText)
        if (color != 0) {
            for (highlight in highlights) {
                if (highlight != null) {
                    val start = wordCountText.indexOf(highlight)
                    if (start < 0) {
                        break
                    }
                    TextHelper.setForegroundColorSpan(color, spannable, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    TextHelper.setStyleSpan(Typeface.BOLD, spannable, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        text.text = spannable
    }
}
