/*
 * Logs each ad display state and calls the wrapped callback with true only for status ordinals 6
 * and 7, the ordinals where SplashAdStateHandler removes the fragment.
 */
package app.splash.ad

import app.sdk.ad.splash.state.AdShowState
import app.sdk.callback.Callback
import app.splash.util.log.SplashLogger

class StatusCompletionCallback<T>(private val callback: Callback<Boolean>) : Callback<T> {
    override fun accept(t: T) {
        val state = t as AdShowState
        SplashLogger.getInstance().log(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 18) + state)
        val ordinal = state.status.ordinal
        if (ordinal == 6 || ordinal == 7) {
            callback.accept(true)
        }
    }
}
