/*
 * Each LiveData change first marks the fragment's timeout guard. On success the ad manager shows
 * the ad in the binding's container; otherwise the code reports -3 and removes the fragment.
 */
package app.splash.ad

import androidx.lifecycle.Observer
import app.sdk.ad.splash.SplashAdManager
import app.sdk.ad.splash.state.AdShowState
import app.sdk.callback.LoadResult
import app.ui.binding2.SplashBinding as OpenLayoutSplashAdBinding

/**
 * Observes the splash ad load result LiveData and chooses the correct handler
 * based on whether the ad load succeeded or failed.
 */
class SplashStateObserver<T>(private val fragment: SplashAdFragment) : Observer<T> {

    override fun onChanged(response: T) {
        val result = response as LoadResult
        // compareAndSet only moves the flag from false to true, so later changes leave it set;
        // when there is no guard, this step is skipped.
        fragment.timeoutGuard?.triggered?.compareAndSet(false, true)
        if (result.isSuccess) {
            val placementId = OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 92)
            val adManager = SplashAdManager.getInstance()
            val container = (fragment.binding as OpenLayoutSplashAdBinding).container
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            // Display states from show go to SplashAdStateHandler, scoped to the view lifecycle.
            adManager.show(placementId, container, viewLifecycleOwner, SplashAdStateHandler<AdShowState>(fragment))
        } else {
            SplashAdFragment.getObserver(fragment).notifyResult(-3)
            SplashAdFragment.showSplashAd(fragment)
        }
    }
}
