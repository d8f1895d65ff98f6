package app.network.check

import app.feed.link.Callback2

/** Told the LAN scan's outcome (scanWifiDevice); ends the page's check stage with it (in no file; from its caller). */
class CheckFinishedListener(
    val fragment: NetworkCheckFragment2,
    val callback: Callback2<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        callback.accept(success)
    }
}
