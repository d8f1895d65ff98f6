/*
 * Chooses a decoded label from the DocumentCleanFragment model's count (4, 2 or other), reports it
 * through EventTracker.reportWithDetail under its own decoded event name, then sets the model's
 * selectedCounts to 1.
 */
package app.media.clean.ui
import app.util.text.TextHelper

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder
class ReloadStateAction(val holder: DocumentCleanFragment) : ()-> Unit{
    override fun invoke() {
        val label = when(DocumentCleanFragment.getModel(holder).count){
            4 -> TextHelper.decode(byteArrayOf(), 217)
            2 -> TextHelper.decode(byteArrayOf(), 209)
            else -> TextHelper.decode(byteArrayOf(), 97)
        }
        EventTracker.reportWithDetail(TextHelper.decode(byteArrayOf(), 56), label)
        DocumentCleanFragment.getModel(holder).selectedCounts.value = 1
    }
}
