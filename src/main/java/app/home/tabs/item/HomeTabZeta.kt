/*
 * A selectable navigation tab, type code 800, whose fragment provider first switches on a routed
 * KL service and whose shouldReport runs a fixed chain of checks. An enabled AppProxy or any of
 * three ReportThrottle conditions makes it log text and return false; only when none apply does
 * the answer depend on whether ServiceLocator finds a decoded key.
 */
package app.home.tabs.item

import lib.common.base.util.log.core.AccountRepository
import app.base.AppComponentHolder
import app.fragment.route.FragmentObservable
import app.net.util.AppProxy
import app.net.util.ReportThrottle
import app.router.core.Router
import app.util.text.TextHelper as KeyedStringDecoder
import app.console.fragment.service.ServiceLocator
import com.tz.gg.pipe.kl.KL
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.util.text.TextHelper as StringCodec

class HomeTabZeta : HomeNavTab() {

    override fun getFragmentProvider(): FragmentObservable {
        // The as KL? cast passes null through, so a missing service skips setActive; a found
        // service of another type throws ClassCastException. Each call to this method repeats the
        // lookup and activation.
        val service = Router.getService(StringCodec.decode(byteArrayOf(), 200)) as KL?
        service?.setActive(true)
        return FragmentObservable(KeyedStringDecoder.decode(byteArrayOf(), 98))
    }

    override fun getIconRes(): Int {
        return R.drawable.h9z
    }

    override fun getType(): Int {
        return 800
    }

    override fun isSelectable(): Boolean {
        return true
    }

    override fun shouldReport(): Boolean {
        // Checked first, so when AppProxy is enabled no ReportThrottle method runs and the result
        // is false.
        return if (AppProxy.isEnabled()) {
            AccountRepository.getLogger(KeyedStringDecoder.decode(byteArrayOf(), 98)).
            log(StringCodec.decode(byteArrayOf(), 118))
            false
        } else {
            val component = AppComponentHolder.baseAppComponent
            // Branches are tried in order and only the first true one runs: if isEligible and
            // isFeatureEnabled both hold, only reportSecondEvent(3) fires. Each throttle branch
            // reports an event with argument 3, passes two joined decoded strings to
            // AccountRepository.StringLogger and returns false.
            when {
                // The context from the base app component is used only by this check.
                ReportThrottle.isEligible(component.context()) -> {
                    ReportThrottle.reportSecondEvent(3)
                    val builder = StringBuilder()
                        .append(KeyedStringDecoder.decode(byteArrayOf(), 29))
                    val bs = byteArrayOf()
                    AccountRepository.StringLogger(builder.append(app.util.text.TextHelper.decode(bs, 162)).toString())
                    false
                }
                ReportThrottle.isFeatureEnabled() -> {
                    ReportThrottle.reportFirstEvent(3)
                    val builder = StringBuilder()
                        .append(KeyedStringDecoder.decode(byteArrayOf(), 125))
                    val bs = byteArrayOf()
                    AccountRepository.StringLogger(builder.append(app.util.text.TextHelper.decode(bs, 216)).toString())
                    false
                }
                ReportThrottle.isRegionBlocked() -> {
                    ReportThrottle.reportThirdEvent(3)
                    val builder = StringBuilder()
                        .append(StringCodec.decode(byteArrayOf(), 192))
                    val bs = byteArrayOf()
                    AccountRepository.StringLogger(builder.append(app.util.text.TextHelper.decode(bs, 112)).toString())
                    false
                }
                else -> {
                    // Reached only when every earlier check is false; the tab reports exactly when
                    // the looked-up service is non-null.
                    null != ServiceLocator.find(KeyedStringDecoder.decode(byteArrayOf(), 229))
                }
            }
        }

    }
}
