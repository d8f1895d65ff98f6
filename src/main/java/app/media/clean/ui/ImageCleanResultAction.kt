/*
 * Reports a tracking event labelled by the shared model's count, then sets that model's
 * selectedCounts to 4.
 */
package app.media.clean.ui

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder2
import app.util.text.TextHelper as ByteStringDecoder
class ImageCleanResultAction(val owner: DocumentCleanFragment) : () -> Unit {

    override fun invoke() {
        // Only counts 2 and 4 get their own label; every other count, including 0, shares the last
        // one.
        val name = when (DocumentCleanFragment.getModel(owner).count) {
            2 -> ByteStringDecoder.decode(byteArrayOf(-128, -47), 209)
            4 -> StringDecoder2.decode(byteArrayOf(), 217)
            else -> StringDecoder2.decode(byteArrayOf(), 97)
        }
        EventTracker.reportWithDetail(StringDecoder2.decode(byteArrayOf(), 14), name)

        DocumentCleanFragment.getModel(owner).selectedCounts.value = 4
    }
}
