// Stands in for app.sdk.ad.splash.SplashAdManager of the splash ad SDK (not served). No ad server: a load
// answers after LOAD_MS with a plain placeholder ad; show() puts the placeholder in the container and calls
// back SHOW, then CLOSE after SHOW_MS, as an SDK does. [failure] lets a caller (a test) make the next splash
// fail: the load fails, the show fails, or the load never answers.
package app.sdk.ad.splash

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.sdk.ad.splash.state.AdShowState
import app.sdk.callback.Callback
import app.sdk.callback.LoadResult

class SplashAdManager private constructor() {
    enum class Failure { LOAD_ERROR, SHOW_ERROR, NO_RESPONSE }

    var failure: Failure? = null
    private val handler get() = Handler(Looper.getMainLooper())

    fun load(result: MutableLiveData<LoadResult>) {
        if (failure == Failure.NO_RESPONSE) return
        handler.postDelayed({ result.value = LoadResult(failure != Failure.LOAD_ERROR) }, LOAD_MS)
    }

    fun show(placementId: String, container: ViewGroup, owner: LifecycleOwner, callback: Callback<AdShowState>) {
        if (failure == Failure.SHOW_ERROR) {
            callback.accept(AdShowState(AdShowState.Status.ERROR))
            return
        }
        val ad = TextView(container.context).apply {
            text = "AD"
            textSize = 32f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0x33, 0x66, 0x99))
        }
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        callback.accept(AdShowState(AdShowState.Status.SHOW))
        handler.postDelayed({
            container.removeView(ad)
            callback.accept(AdShowState(AdShowState.Status.CLOSE))
        }, SHOW_MS)
    }

    companion object {
        const val LOAD_MS = 500L
        const val SHOW_MS = 3000L
        private val manager = SplashAdManager()

        @JvmStatic
        fun getInstance(): SplashAdManager = manager
    }
}
