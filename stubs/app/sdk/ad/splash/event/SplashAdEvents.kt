// Stands in for app.sdk.ad.splash.event.SplashAdEvents of the splash ad SDK (not served): where the SDK
// publishes the result of loading the splash ad. The first observer starts the load.
package app.sdk.ad.splash.event

import androidx.lifecycle.MutableLiveData
import app.sdk.ad.splash.SplashAdManager
import app.sdk.callback.LoadResult

class SplashAdEvents private constructor() {
    val resultLiveData: MutableLiveData<LoadResult> = object : MutableLiveData<LoadResult>() {
        override fun onActive() {
            if (value == null) {
                SplashAdManager.getInstance().load(this)
            }
        }
    }

    companion object {
        private var instance: SplashAdEvents? = null

        @JvmStatic
        fun getInstance(): SplashAdEvents = instance ?: SplashAdEvents().also { instance = it }

        /** Forgets the published result, so that the next splash loads again. */
        @JvmStatic
        fun reset() {
            instance = null
        }
    }
}
