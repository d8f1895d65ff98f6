/*
 * A click action that reports an analytics event, then switches the model's selectedCounts to 32.
 */
package app.media.clean.ui
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

import app.analytics.event.EventTracker

class ModeTip32Lambda(private val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        var l = DocumentCleanFragment.getModel(fragment).count
        // The detail text depends on the model's count: 2, 4 or any other value.
        val l1 = when (l) {
            2 -> StringDecoder.StringDecryptor(byteArrayOf(-128, -47), 209)
            4 -> TextHelper.decode(byteArrayOf(),217)
            else-> TextHelper.decode(byteArrayOf(),97)
        }

        EventTracker.reportWithDetail(
            TextHelper.decode(byteArrayOf(),26),
            l1
        )
        // This runs after the event is reported, so the report shows the state before the switch.
        DocumentCleanFragment.getModel(fragment).selectedCounts.value = 32
    }
}
