/*
 * Reacts to the ad display states that the ad manager's show call reports: each state is logged
 * when logging is enabled, then the code branches on the ordinal of the status enum. One ordinal
 * restyles the container and image and sends no result. The other handled ordinals send a result
 * code to the fragment's shared observer, and two of them also remove the fragment.
 */
package app.splash.ad

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import app.sdk.ad.splash.state.AdShowState
import app.sdk.callback.Callback
import app.ui.binding2.SplashBinding as OpenLayoutSplashAdBinding
import common.base.util.view.ext.CommonUtils
import lib.common.base.util.log.core.AccountRepository as Logger
import app.util.text.TextHelper as StringDecoder

class SplashAdStateHandler<T>(private val fragment: SplashAdFragment) : Callback<T> {
    override fun accept(t: T) {
        // Unchecked cast: any value other than an AdShowState throws ClassCastException.
        val adInfo = t as AdShowState
        if (CommonUtils.isLoggable(1)) {
            val message = StringDecoder.decode(byteArrayOf(), 6) + adInfo.status
            Logger.debug(message)
        }
        // Matches by ordinal, so reordering the status enum changes which branch runs; ordinals
        // that are not listed are ignored.
        when (adInfo.status.ordinal) {
            // Puts a white background on the container and refreshes the image view; no result
            // code is sent, so the fragment stays.
            3 -> {
                val frameLayout: View = (fragment.binding as OpenLayoutSplashAdBinding).container
                frameLayout.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                val imageView = (fragment.binding as OpenLayoutSplashAdBinding).imageView
                CommonUtils.updateImage(imageView)
            }
            // Sends -1 and leaves the fragment attached.
            4 -> {
                SplashAdFragment.getObserver(fragment).notifyResult(-1)
            }
            // Sends the same -3 code as a failed load, then removes the fragment.
            6 -> {
                SplashAdFragment.getObserver(fragment).notifyResult(-3)
                SplashAdFragment.showSplashAd(fragment)
            }
            // Sends -2 and removes the fragment; only this branch logs a warning, at level 3.
            7 -> {
                if (CommonUtils.isLoggable(3)) {
                    Logger.warn(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 40).toString())
                }
                SplashAdFragment.getObserver(fragment).notifyResult(-2)
                SplashAdFragment.showSplashAd(fragment)
            }
            else -> Unit
        }
    }
}
