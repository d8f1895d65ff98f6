package app.media.clean.ui

import app.analytics.event.EventTracker
import com.vellafen.module.mediaClean.VideoCleanFragment

class VideoModeTipLambda(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        var l = VideoCleanFragment.modelOf(fragment).mode
        val l1 = when (l) {
            2 -> StringDecoder.StringDecryptor(byteArrayOf(-128,-47),209)
            4 -> decode(byteArrayOf(),217)
            else-> decode(byteArrayOf(),97)
        }
        EventTracker.reportWithLabel(decode(byteArrayOf(),134),l1)
        VideoCleanFragment.modelOf(fragment).clickAction.setMode(1)
    }
}
