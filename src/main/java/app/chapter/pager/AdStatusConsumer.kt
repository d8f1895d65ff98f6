/*
 * Forwards ad status updates, delivered as untyped values, to the host fragment's presenter. A
 * shown status reports the ad as shown. A closed status first hides the ad through the activity,
 * if that activity implements AdStatusListener, and then reports the close.
 */
package app.chapter.pager

import androidx.fragment.app.FragmentActivity

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.common.callback.ValueCallback
import app.ui.ad.AdStatusListener

class AdStatusConsumer<T>(@JvmField val host: AdFeedFragment) : ValueCallback {
    override fun accept(data: Any?) {
        // The cast throws ClassCastException for any non-null value that is not an AdStatus.
        val status = data as AdStatus?
        if (status != null) {
            // Matches on the enum position, so reordering the AdStatus constants changes which
            // branch runs; any other position is ignored.
            when (status.ordinal) {
                3 -> {
                    host.presenter.onAdShown(app.util.text.TextHelper.decode(byteArrayOf(), 90))
                }
                4 -> {
                    val activity: FragmentActivity? = host.getActivity()
                    if (activity is AdStatusListener) {
                        activity.setAdVisible(false)
                    }
                    host.presenter.onAdClosed(app.util.text.TextHelper.decode(byteArrayOf(), 192))
                }
            }
        }
    }
}
