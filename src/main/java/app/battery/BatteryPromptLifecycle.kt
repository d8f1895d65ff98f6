/*
 * Shows an open-ad dialog when the app comes back after a spell in the background.
 * onActivityStopped arms a flag and records the time, and onActivityResumed checks both, then
 * clears the flag. The dialog is only shown on an activity that is both a FragmentActivity and a
 * DownloadTask. Its ad status results go to AdStatusConsumer.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.open.OpenAdDialog
import app.crash.DebugLog
import app.net.util.AppProxy
import app.feed.link.Callback2
import app.lib.dialog.base.host.DownloadTask
import app.net.util.EventDispatcher
import app.util.text.TextHelper as StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.text.TextHelper as StringDecryptor

class BatteryPromptLifecycle : Application.ActivityLifecycleCallbacks {

    /**
     * Only set while the flag is unarmed, so it holds the first stop of a background spell, not
     * the latest one.
     */
    private var lastStoppedTimeMillis: Long = 0
    /**
     * Armed when an activity stops while AppProxy.isForeground() returns false.
     */
    private var shouldShowPrompt: Boolean = false

    companion object {
        /**
         * Builds one instance on the first read of value and returns that same instance on every
         * later read.
         */
        val factory = lazy(BatteryPromptFactory)

        init {
            StringDecryptor.decrypt(byteArrayOf(), 153)
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        DebugLog.logInfo(StringDecoder.decode(byteArrayOf(), 247), StringDecoder.decode(byteArrayOf(), 136) + shouldShowPrompt + StringDecoder.decode(byteArrayOf(), 16) + (System.currentTimeMillis() - lastStoppedTimeMillis))
        // Prompt only after the app has spent more than 20 seconds in the background.
        if (shouldShowPrompt && System.currentTimeMillis() - lastStoppedTimeMillis > 20000) {

            if (activity is FragmentActivity && activity is DownloadTask) {
                showBatteryDialog(activity)
            }
        }
        // Cleared on every resume, whether or not a dialog was shown. Example: a stop at 0 s and a
        // resume at 25 s shows the dialog, while a resume at 10 s shows none, and in both cases
        // the next stop must re-arm the flag.
        shouldShowPrompt = false
    }

    override fun onActivityStopped(activity: Activity) {
        // This guard keeps stops that follow while already armed from moving the timestamp
        // forward.
        if (!shouldShowPrompt) {
            shouldShowPrompt = !AppProxy.isForeground()
            lastStoppedTimeMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityCreated(p0: Activity, p1: Bundle?) {}

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {}

    override fun onActivityStarted(p0: Activity) {}

    override fun onActivityDestroyed(p0: Activity) {}

    private fun showBatteryDialog(activity: FragmentActivity) {
        DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 235), StringDecryptor.decrypt(byteArrayOf(), 128))
        // The same mark is passed to the dialog and also ends the fragment tag.
        val mark = StringDecoder.decode(byteArrayOf(), 117)
        val dialog = OpenAdDialog.show(mark, callback = AdStatusConsumer)
        val fragmentManager = activity.supportFragmentManager
        // The tag prefix bytes are XOR-chained; undo the chain from the end.
        val tagBytes = byteArrayOf()
        dialog.showDialog(fragmentManager, app.util.text.TextHelper.decode(tagBytes, 22) + '#' + mark)
    }

    private object BatteryPromptFactory : () -> BatteryPromptLifecycle {
        override fun invoke(): BatteryPromptLifecycle {
            return BatteryPromptLifecycle()
        }
    }


    private object AdStatusConsumer : Callback2<AdStatus> {
        override fun accept(status: AdStatus) {
            // Widened to nullable so that the when can use a safe ordinal, and every other ordinal
            // is ignored.
            val adStatus: AdStatus? = status
            DebugLog.logInfo(StringDecryptor.decrypt(byteArrayOf(), 188), StringDecryptor.decrypt(byteArrayOf(), 91) + adStatus)
            // Reports an event for the statuses at ordinals 3 and 4.
            when (adStatus?.ordinal) {
                3 -> {
                    EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 255))
                }

                4 -> {
                    EventDispatcher.dispatch(StringDecryptor.decrypt(byteArrayOf(), 199))
                }

                else -> {}
            }
        }
    }
}
