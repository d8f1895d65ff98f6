/*
 * Drives the lottery fragment from animation states. A started state shows a toast and raises the
 * fragment's show counter. An ended state shows another toast and starts the award ad for the
 * picked entry. When the counter equals five at the end, it is reset to zero and an ad is loaded
 * first, and the award starts only from that ad's status callback.
 */
package com.mc.cpyr.module_lottery.mvvm

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.AppComponentHolder
import app.ad.loader2.AdLoader
import com.mc.cpyr.lib_common.award.settings.AppPrefs
import app.ui.coin.EventReporter
import app.ui.animation.AnimationState
import com.mc.cpyr.module_lottery.R
import es.dmoral.toasty.Toasty

class LotteryEventObserver<T>(private val fragmentHolder: ToolsPageHolder) : Observer<T> {

    override fun onChanged(state: T) {
        // The cast assumes every value observed is an AnimationState; any other type throws
        // ClassCastException.
        val animState = state as AnimationState
        when {
            animState.isStarted() -> {
                LotteryFragment.toaster(fragmentHolder.fragment).showToast(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 170)
                )
                // The end branch reads this counter, so a start and then its end see the raised
                // value: after the fifth start the counter is 5 and that end takes the ad route.
                fragmentHolder.fragment.showCount++
            }
            animState.isEnded() -> {
                LotteryFragment.toaster(fragmentHolder.fragment).showToast(
                    OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 128)
                )
                val holder = fragmentHolder
                // Every fifth completion goes through an ad before the award.
                if (holder.fragment.showCount == 5) {
                    // The counter is reset before the ad loads, so the next cycle counts from zero
                    // whatever the ad's outcome.
                    holder.fragment.showCount = 0
                    val slot = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 46)
                    AdLoader.loadAd(slot, holder.fragment.childFragmentManager) { status ->
                        // Reacts to the ad status by its ordinal.
                        when (status.ordinal) {
                            6 -> {
                                val entry = holder.fragment.pickedEntry
                                // If no entry has been picked, nothing is awarded.
                                if (entry != null) {
                                    LotteryFragment.startAwardAd(
                                        holder.fragment,
                                        entry.weight,
                                        AppPrefs.resolve(AppPrefs.instance.current(), false, 1),
                                        0,
                                        4
                                    )
                                }
                            }
                            // This ordinal only shows an error toast on the application context;
                            // no award starts.
                            7 -> {
                                val msg = holder.fragment.getString(R.string.get_award_err)
                                val application = AppComponentHolder.baseAppComponent.application()
                                Toasty.custom(
                                    application, msg,
                                    AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                                    0, true, true
                                ).show()
                            }
                            // Any other ordinal is ignored.
                            3 -> EventReporter.reportStatus()
                        }
                    }
                } else {
                    // For counts other than five, the award starts at once without an ad, and it
                    // is skipped if no entry has been picked.
                    val entry = holder.fragment.pickedEntry
                    if (entry != null) {
                        LotteryFragment.startAwardAd(
                            holder.fragment, entry.weight,
                            AppPrefs.resolve(AppPrefs.instance.current(), false, 1), 0, 4
                        )
                    }
                }
            }
        }
    }
}
