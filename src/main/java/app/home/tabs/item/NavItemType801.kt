package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.account.AccountRepository
import app.base.AppComponentHolder
import app.fragment.route.FragmentObservable
import app.net.util.ReportThrottle
import app.net.util.AppProxy
import app.ui.lookup.TabLookup
import app.util.text.codec.core.ByteDecoder
import com.ykandroidoya.vbctseasy.urm.krg.R
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import text.decode.StringDecoder

class NavItemType801 : NavTabType3() {
	
	override fun checkAccess(): Boolean {
		if (AppProxy.isEnabled()) {
			AccountRepository.route(StringDecoder.decode(byteArrayOf(), 45))
				.navigate(ByteDecoder.decode(byteArrayOf(), 213))
		} else {
			val component = AppComponentHolder.baseAppComponent
			if (ReportThrottle.checkXUtilsEnabled(component.context())) {
				ReportThrottle.reportSecondEvent(5)
				val prefix = StringDecoder.decode(byteArrayOf(), 195)
				val bs = byteArrayOf()
				// bytes are XOR-chained with their predecessor, the first one with a fixed key
				for (i in bs.size - 1 downTo 1) {
					bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
				}
				bs[0] = (bs[0].toInt() xor 162).toByte()
				AccountRepository.StringLogger(prefix + String(bs))
			} else if (ReportThrottle.isFeatureEnabled()) {
				ReportThrottle.reportFirstEvent(5)
				val prefix = StringDecoder.decode(byteArrayOf(), 252)
				val bs = byteArrayOf()
				for (i in bs.size - 1 downTo 1) {
					bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
				}
				bs[0] = (bs[0].toInt() xor 216).toByte()
				AccountRepository.StringLogger(prefix + String(bs))
			} else if (ReportThrottle.isRegionBlocked()) {
				ReportThrottle.reportThirdEvent(5)
				val prefix = StringDecoder.decode(byteArrayOf(), 231)
				val bs = byteArrayOf()
				for (i in bs.size - 1 downTo 1) {
					bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
				}
				bs[0] = (bs[0].toInt() xor 112).toByte()
				AccountRepository.StringLogger(prefix + String(bs))
			} else {
				return TabLookup.find(StringDecoder.decode(byteArrayOf(), 23)) != null
			}
		}
		return false
	}
	
	override fun getType(): Int {
		return 801
	}
	
	override fun getIconRes(): Int {
		return R.drawable.mzv
	}
	
	override fun getFragmentProvider(): oooOoo0O_2<Fragment> {
		return FragmentObservable(StringDecoder.decode(byteArrayOf(), 32))
	}
}
