/*
 * Picks a decoded label from the VideoCleanFragment model's count (4, 2 or other), reports it with
 * EventTracker.reportWithLabel under its own decoded event name, then sets the model's
 * selectedCounts to 8.
 */
package app.media.clean.ui
import app.util.text.TextHelper

import app.analytics.event.EventTracker
import app.util.text.TextHelper as StringDecoder
import com.vellafen.module.mediaClean.VideoCleanFragment

class FragmentVisibilityAction(val fragment: VideoCleanFragment) : ()-> Unit{
    override fun invoke() {
        val label = when(VideoCleanFragment.modelOf(fragment).count){
            4 -> TextHelper.decode(byteArrayOf(), 217)
            2 -> TextHelper.decode(byteArrayOf(), 209)
            else -> TextHelper.decode(byteArrayOf(), 97)
        }
        EventTracker.reportWithLabel(TextHelper.decode(byteArrayOf(), 164), label)
        VideoCleanFragment.modelOf(fragment).selectedCounts.value = 8
    }
}
