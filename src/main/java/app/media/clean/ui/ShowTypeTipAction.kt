/*
 * Reports a tracking event whose detail text is chosen from the page model's count, with one case
 * for 2, one for 4 and one for any other value, then sets the model's selectedCounts value to 128.
 */
package app.media.clean.ui

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper as TextDecoder
class ShowTypeTipAction(val page: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        EventTracker.reportWithDetail(
            StringCodec.decode(byteArrayOf(), 26),
            when (DocumentCleanFragment.getModel(page).count) {
                2 -> TextDecoder.decode(byteArrayOf(-128, -47), 209)
                4 -> StringCodec.decode(byteArrayOf(), 217)
                else -> StringCodec.decode(byteArrayOf(), 97)
            }
        )
        DocumentCleanFragment.getModel(page).selectedCounts.value = 128
    }
}
