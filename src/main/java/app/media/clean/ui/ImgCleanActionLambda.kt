/*
 * Implements a no-argument callback that reports the owner model's count as an event detail
 * through EventTracker, then sets the model's selectedCounts to View.GONE.
 */
package app.media.clean.ui

import android.view.View
import app.util.text.TextHelper as StringDecoder
import app.analytics.event.EventTracker

/**
 * Reports the current count as an event detail, then hides the selection counter.
 */
internal class ImgCleanActionLambda(private val owner: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        // Only counts 2 and 4 get their own text; any other value, zero included, takes the else
        // branch.
        val text = when (DocumentCleanFragment.getModel(owner).count) {
            2 -> OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(-128, -47), 209)
            4 -> StringDecoder.decode(byteArrayOf(), 217)
            else -> StringDecoder.decode(byteArrayOf(), 97)
        }
        EventTracker.reportWithDetail(StringDecoder.decode(byteArrayOf(), 163), text)
        DocumentCleanFragment.getModel(owner).selectedCounts.value = View.GONE
    }

}
