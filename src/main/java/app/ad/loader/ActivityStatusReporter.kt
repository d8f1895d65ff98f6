/*
 * Logs each ad status change it receives and, for two status ordinals, broadcasts an event through
 * EventDispatcher with the consent manager's parameters. On the second of those ordinals, the
 * activity is also told to disallow dismissal if it implements Dismissable.
 */
package app.ad.loader

import androidx.fragment.app.FragmentActivity
import app.ad.log.AdLog
import app.ad.ui.model.AdEntry
import app.feed.link.Callback2
import app.net.util.EventDispatcher
import app.strings.StringDecoder
import app.ui.dialog.Dismissable
import app.util.charset.AppCharsets
import app.util.text.TextHelper

/**
 * Receives ad status changes and reports them as events.
 * On one of them the activity, if it is [Dismissable], is told not to allow dismissal.
 */
class ActivityStatusReporter<T>(val resources: ConsentManager, val activity:FragmentActivity ) :
    Callback2<Any?> {
    override fun accept(t2: Any?) {
        // The cast throws ClassCastException for anything that is not an AdEntry, null included.
        val data = t2 as AdEntry<*>
        val logger = AdLog.instance.logger()
        val bs = byteArrayOf()
        TextHelper.decode(bs, 74)
        val charset = AppCharsets.DEFAULT
        logger.log(ConsentManager.TAG + " " + String(bs, charset) + data)
        // This branches on the status's position in its enum, so reordering that enum changes
        // which case fires; all other ordinals are only logged.
        when(data.status.ordinal ){
            3 ->{
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(StringDecoder.decode(bs2, 34, bs2, charset), resources.getParams())
            }
            4 ->{
                val bs2 = byteArrayOf()
                EventDispatcher.broadcast(StringDecoder.decode(bs2, 79, bs2, charset), resources.getParams())
                if (activity is Dismissable)
                    activity.allowDismiss(false)
            }
        }


    }
}
