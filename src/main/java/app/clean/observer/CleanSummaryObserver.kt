/*
 * Observes a Segment and writes its two sizes into the clean screen: length goes to the summary,
 * and start goes to the subtitle and the footer. When start is zero, the footer is set to half
 * alpha and made unclickable; otherwise it gets full alpha, is made clickable and shows the size.
 * Each call rewrites all three views from the segment alone, so the observer keeps no state
 * between updates.
 */
package app.clean.observer

import OooOoo.ooO0OO0O.o0oo0Oo
import androidx.lifecycle.Observer
import app.model.Segment
import app.android.FileUtils
import app.util.text.TextHelper
import com.vellafen.module.tx.TxCleanFragment

class CleanSummaryObserver<T>(private val fragment: TxCleanFragment) : Observer<Segment> {
    override fun onChanged(it: Segment) {
        val container = fragment.cleanContainer
        // The summary is a literal slash, then the formatted number and its unit, both taken from
        // length.
        container.binding.summary.text = "/${FileUtils.formatSizeNumber(it.length)}${
            FileUtils.getSizeUnit(it.length)
        }"
        val subtitle = container.binding.subtitle
        subtitle.text = TextHelper.textBuilder(byteArrayOf(), 20, subtitle)
            .append(o0oo0Oo.oO0O00O(byteArrayOf(), 76))
            .append(FileUtils.formatSizeNumber(it.start))
            .append(FileUtils.getSizeUnit(it.start))
            .toString()
        container.binding.footer.apply {
            // Nothing selected: dim the button and disable it
            if (it.start == 0L) {
                text = o0oo0Oo.oO0O00O(byteArrayOf(), 68)
                TextHelper.applyAlpha(byteArrayOf(), 90, this, 0.5f)
                isClickable = false
            } else {
                // The footer label gets the start size, as number then unit, followed by a closing
                // parenthesis.
                text = TextHelper.labelBuilder(byteArrayOf(), 15, this)
                    .append(o0oo0Oo.oO0O00O(byteArrayOf(), 153))
                    .append(FileUtils.formatSizeNumber(it.start))
                    .append(FileUtils.getSizeUnit(it.start))
                    .append(')')
                    .toString()
                TextHelper.applyAlpha(byteArrayOf(), 89, this, 1.0f)
                isClickable = true
            }
        }
    }
}
