package app.media.clean.ui

import app.media.clean.stats.AppStatisticsTrack
import app.util.text.TextHelper as StringCodec
import app.util.text.TextHelper as TextDecoder
class ShowTypeTipAction(val page: CleanFragmentHost) : () -> Unit {
    override fun invoke() {
        AppStatisticsTrack.trackEvent(
            StringCodec.decode(byteArrayOf(), 26),
            when (page.params.mode) {
                2 -> TextDecoder.decode(byteArrayOf(-128, -47), 209)
                4 -> StringCodec.decode(byteArrayOf(), 217)
                else -> StringCodec.decode(byteArrayOf(), 97)
            }
        )
        page.params.clickAction.onAction(128)
    }
}
