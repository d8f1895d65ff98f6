/*
 * Handles each AdEntry by its status ordinal. Ordinal 3 performs a ClickAction, ordinal 4 stops
 * loading on a LoadingHost activity, and every other status is ignored.
 */
package app.ads.dialog2

import app.ads.ui.common.ClickAction
import app.host.loading.LoadingHost
import app.feed.link.Callback2
import app.ad.ui.model.AdEntry

class StateEventConsumer<T>(val fragment: EmptyScreenFragment) : Callback2<T> {

    override fun accept(t: T) {
        // These cases match status positions rather than names, so reordering the status values
        // changes which branch runs.
        when ((t as AdEntry<*>).status.ordinal) {
            3 -> {
                val bs = byteArrayOf(-32, 110, -96, 106, -100, 28, -73, 94, -120, -28, 19, 99, -68, 19, -123, 105, -21, 33, -23)
                ClickAction.perform(app.util.text.TextHelper.decode(bs, 214))
            }

            4 -> {
                (fragment.activity as? LoadingHost)?.setLoading(false)
            }

            else -> {
                // Do nothing for other statuses
            }
        }
    }
}
