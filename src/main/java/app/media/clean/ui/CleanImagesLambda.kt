/*
 * Serves as a no-argument callback for the fragment. It reports an analytics event whose label
 * depends on the model's count, then sets the model's selectedCounts to 4.
 */
package app.media.clean.ui

import app.analytics.event.EventTracker
import app.util.text.TextHelper as ByteDecoder
import com.vellafen.module.mediaClean.VideoCleanFragment
import app.util.text.TextHelper as ByteStrings
/**
 * Lambda Clean action for VideoCleanFragment
 */
class CleanImagesLambda(val fragment: VideoCleanFragment) : () -> Unit {

    override fun invoke() {
        EventTracker.reportWithLabel(ByteStrings.decode(byteArrayOf(), 234),
            when (VideoCleanFragment.modelOf(fragment).count) {
                // A count of 2 or 4 each selects its own decoded label. Any other count, including
                // 0 or a negative value, falls to the else branch.
                2 -> {
                    ByteStrings.decode(byteArrayOf(), 209)
                }
                4 -> {
                    ByteDecoder.decode(byteArrayOf(), 217)
                }
                else -> {
                    ByteDecoder.decode(byteArrayOf(), 97)
                }
            }
        )

        // This runs only after the report. The value 4 differs from the 2 that the video action
        // writes.
        VideoCleanFragment.modelOf(fragment).selectedCounts.value = 4
    }
}
