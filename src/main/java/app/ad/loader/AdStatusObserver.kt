/*
 * Watches ad status updates for a view owner and resumes a suspended coroutine with true once the
 * status ordinal is 6 or 7.
 */
package app.ad.loader

import android.view.View
import app.chapter.pager.binding.AdViewHolder
import app.feed.link.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusObserver<T>(
    val host: ViewOwner,
    val continuation: Continuation<Boolean>
) :
    Callback2 {
    override fun accept(value: Any?) {
        // A null value is skipped, and any other value that is not an AdStatus throws
        // ClassCastException.
        val status = value as AdStatus?
        if (status != null) {
            when (status.ordinal) {

                // Hides the ad view without resuming
                3 -> {
                    val adView = (host.owner.getBinding() as AdViewHolder).adView
                    adView.visibility = View.GONE
                }

                // Other ordinals leave the coroutine suspended.
                6, 7 -> {
                    continuation.resume(true)
                }

                else -> {}
            }
        }
    }
}
