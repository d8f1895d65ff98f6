/*
 * Logs each ad status change with its tag, broadcasts an event for four of the status ordinals,
 * and then hands the bare status, not the entry, to the next callback.
 */
package app.ad.loader

import app.ad.log.AdLog
import app.ad.ui.model.AdEntry
import app.feed.link.Callback2
import app.net.util.EventDispatcher
import app.strings.StringDecoder
import app.util.text.TextHelper as DecoderHelper
import app.util.charset.AppCharsets
import app.util.text.TextHelper

/**
 * Reports ad status changes as events and passes the status on to [next].
 */
class StatusReporter<T>(val resources: ConsentManager , val tag:String, val next: Callback2<Any?>) :
    Callback2<Any?> {
    override fun accept(t2: Any?) {

        // Any value that is not an AdEntry, null included, makes this cast throw before anything
        // is logged or forwarded.
        val data = t2 as AdEntry<*>

        val logger = AdLog.instance.logger()
        val bs = byteArrayOf()
        TextHelper.decode(bs, 153)
        val charset = AppCharsets.DEFAULT
        logger.log(
            ConsentManager.TAG + " " + String(bs, charset) + tag +
                DecoderHelper.decode(byteArrayOf(), 27) + data
        )

        when(data.status.ordinal ){

            3 ->{
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(StringDecoder.decode(bs2, 85, bs2, charset), resources.getParams())
            }

            4 ->{
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(StringDecoder.decode(bs2, 203, bs2, charset), resources.getParams())
            }

            6 ->{

                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(StringDecoder.decode(bs2, 99, bs2, charset), resources.getParams())

            }
            // Only this case builds its parameters from the entry's tracking id instead of the
            // consent manager's shared ones.
            7 ->{
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(
                    StringDecoder.decode(bs2, 159, bs2, charset),  resources.buildParams(data.trackingId)
                )

            }
        }
        // This runs for every status, including ones with no broadcast, and only after any
        // broadcast has been sent.
        next.accept(data.status)

    }
}
