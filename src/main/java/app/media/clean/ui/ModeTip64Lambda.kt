package app.media.clean.ui

import app.analytics.event.EventTracker

class ModeTip64Lambda(private val fragment: CleanFragmentHost) : () -> Unit {
    override fun invoke() {
        var l = CleanFragmentHost.AdConfigHolder(fragment).mode
        val l1 = when (l) {
            2 -> StringDecoder.StringDecryptor(byteArrayOf(-128,-47),209)
            4 -> decode(byteArrayOf(),217)
            else-> decode(byteArrayOf(),97)
        }

        EventTracker.reportWithDetail(
            decode(byteArrayOf(),26),
            l1
        )
        CleanFragmentHost.AdConfigHolder(fragment).clickAction.setMode(64)
    }
}
