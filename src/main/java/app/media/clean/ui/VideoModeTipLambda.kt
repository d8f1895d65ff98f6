/*
 * A click action for the video screen. It reports a labelled analytics event, then sets the
 * model's selectedCounts to 1.
 */
package app.media.clean.ui
import app.util.text.TextHelper as StringDecoder
import app.util.text.TextHelper

import app.analytics.event.EventTracker
import com.vellafen.module.mediaClean.VideoCleanFragment

class VideoModeTipLambda(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        var l = VideoCleanFragment.modelOf(fragment).count
        // The label text depends on the model's count: 2, 4 or any other value.
        val l1 = when (l) {
            2 -> StringDecoder.StringDecryptor(byteArrayOf(-128,-47),209)
            4 -> TextHelper.decode(byteArrayOf(),217)
            else-> TextHelper.decode(byteArrayOf(),97)
        }
        EventTracker.reportWithLabel(TextHelper.decode(byteArrayOf(),134),l1)
        // This runs after the event is reported, so the report shows the state before the change.
        VideoCleanFragment.modelOf(fragment).selectedCounts.value = 1
    }
}
