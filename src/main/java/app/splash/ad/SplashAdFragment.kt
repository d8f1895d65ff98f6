/*
 * Hosts the splash ad screen: when the activity is created it reports an event, launches a timeout
 * task, and observes the ad load result LiveData. The guard created for the timeout task is kept
 * in a field so that SplashStateObserver can mark it when a result arrives. Every outcome, from
 * the timeout action or from the observers and handlers, reaches the same lazily created
 * BtnInterfaceObserver as a negative code. The companion's showSplashAd removes this fragment from
 * its parent manager.
 */
package app.splash.ad

import app.net.util.EventDispatcher as EventReporter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.sdk.ad.splash.event.SplashAdEvents
import app.splash.R
import app.ui.binding2.SplashBinding as OpenLayoutSplashAdBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import common.base.util.view.ext.CommonUtils
import app.base.BindingFragment
import core.lib.kit.fragment.timeout.TimeoutProbe
import core.lib.kit.fragment.timeout.TimeoutTask
import lib.common.base.util.log.core.AccountRepository as Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.text.TextHelper as StringDecoder

class SplashAdFragment : BindingFragment<ViewDataBinding>() {

    // 5-second timeout guard
    var timeoutGuard: TimeoutProbe.MyGuard? = null
    /**
     * Created on first access through getObserver, so this fragment, its timeout action and its
     * handlers all report to one observer instance.
     */
    private val observerLazy: Lazy<BtnInterfaceObserver> = lazy { BtnInterfaceObserver(this) }

    /**
     * Inflates with attachToRoot false, so the fragment machinery adds the root view; other
     * handlers cast this binding back to the splash binding type.
     */
    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<OpenLayoutSplashAdBinding>(
            inflater, R.layout.open__layout_splash_ad, container, false, null
        )
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        EventReporter.report(OooOoo.ooO0OO0O.o0oo0Oo.oO0O00O(byteArrayOf(), 182))

        // The probe wraps the fragment's scope, and the timeout task is launched in that scope.
        val ttl = TimeoutProbe(scope)

        // Timeout action: it sends -3, the same code SplashStateObserver sends on a failed load,
        // but unlike that path it does not remove the fragment.
        val onTimeout = Runnable {
            if (CommonUtils.isLoggable(1)) {
                Logger.debug(StringDecoder.decode(byteArrayOf(), 137).toString())
            }
            getObserver(this@SplashAdFragment).notifyResult(-3)
        }

        val guard = TimeoutProbe.MyGuard()
        // The task's coroutine runs on the main dispatcher and receives the 5000 ms delay, the
        // guard and the timeout action.
        ttl.scope.launch(
            Dispatchers.Main,
            block = TimeoutTask(ttl, TIMEOUT_MS, guard, onTimeout, null)
        )

        // Assigned before the LiveData observer is registered on the next step, so
        // SplashStateObserver finds this guard when it sets triggered.
        timeoutGuard = guard

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, and a value the
        // LiveData already holds is delivered once the view becomes active.
        SplashAdEvents.getInstance().resultLiveData.observe(viewLifecycleOwner, SplashStateObserver(this))
    }

    companion object {
        private const val TIMEOUT_MS = 5000L

        @JvmStatic
        fun getObserver(fragment: SplashAdFragment): BtnInterfaceObserver = fragment.observerLazy.value

        @JvmStatic
        fun showSplashAd(fragment: SplashAdFragment) {
            // parentFragmentManager throws when the fragment is not attached; the catch turns that
            // into null, so the removal is skipped instead of crashing.
            val fragmentManager = try { fragment.parentFragmentManager } catch (e: Exception) { null }
            if (fragmentManager != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                // commitAllowingStateLoss lets the removal go through even after the host has
                // saved its state, where commit would throw.
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
