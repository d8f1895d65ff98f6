/*
 * Defines nav tab type 801 on HomeNavTab, where shouldReport runs a priority chain of checks. With
 * AppProxy enabled it only logs and returns false. Otherwise the ReportThrottle eligibility,
 * feature and region checks are tried in that order, and the first match sends its own numbered
 * event with argument 5, builds log text and returns false. Only when none match does the result
 * depend on TabLookup finding a decoded key.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import lib.common.base.util.log.core.AccountRepository
import app.base.AppComponentHolder
import app.fragment.route.FragmentObservable
import app.net.util.ReportThrottle
import app.net.util.AppProxy
import app.console.fragment.service.ServiceLocator as TabLookup
import app.util.text.TextHelper as ByteDecoder
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable
import app.util.text.TextHelper as StringDecoder

class NavItemType801 : HomeNavTab() {
	
	override fun shouldReport(): Boolean {
		if (AppProxy.isEnabled()) {
			AccountRepository.getLogger(StringDecoder.decode(byteArrayOf(), 45))
				.log(ByteDecoder.decode(byteArrayOf(), 213))
		} else {
			// The base component's context is used only by the eligibility check.
			val component = AppComponentHolder.baseAppComponent
			// Order matters: an eligible context wins even if the feature flag or region block
			// also hold, so only reportSecondEvent(5) is sent in that case.
			if (ReportThrottle.isEligible(component.context())) {
				ReportThrottle.reportSecondEvent(5)
				val prefix = StringDecoder.decode(byteArrayOf(), 195)
				val bs = byteArrayOf()
				// Each branch joins a decoded prefix with a second decoded part to form its log
				// text.
				AccountRepository.StringLogger(prefix + app.util.text.TextHelper.decode(bs, 162))
			} else if (ReportThrottle.isFeatureEnabled()) {
				ReportThrottle.reportFirstEvent(5)
				val prefix = StringDecoder.decode(byteArrayOf(), 252)
				val bs = byteArrayOf()
				AccountRepository.StringLogger(prefix + app.util.text.TextHelper.decode(bs, 216))
			} else if (ReportThrottle.isRegionBlocked()) {
				ReportThrottle.reportThirdEvent(5)
				val prefix = StringDecoder.decode(byteArrayOf(), 231)
				val bs = byteArrayOf()
				AccountRepository.StringLogger(prefix + app.util.text.TextHelper.decode(bs, 112))
			} else {
				// Fall-through case, true only if TabLookup.find returns non-null.
				return TabLookup.find(StringDecoder.decode(byteArrayOf(), 23)) != null
			}
		}
		// Reached by the proxy branch and by each of the three ReportThrottle branches.
		return false
	}
	
	override fun getType(): Int {
		return 801
	}
	
	override fun getIconRes(): Int {
		return R.drawable.mzv
	}
	
	override fun getFragmentProvider(): Observable<Fragment> {
		return FragmentObservable(StringDecoder.decode(byteArrayOf(), 32))
	}
}
