package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.net.util.AppProxy
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import oo0o00Oo.o0oo0Oo.o0oo0Oo.o00ooO0O.oooOoo0O_2
import text.decode.StringDecoder

class NavItemType1300 : TabItem() {
	
	override fun reportShow() {
		EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 64))
	}
	
	override fun checkAccess(): Boolean {
		return !AppProxy.isEnabled()
	}
	
	override fun getType(): Int {
		return 1300
	}
	
	override fun getIconRes(): Int {
		return R.drawable.rit
	}
	
	override fun getEventName(): String {
		return StringDecoder.decode(byteArrayOf(), 149)
	}
	
	override fun getFragmentProvider(): oooOoo0O_2<Fragment> {
		return FragmentObservable(StringDecoder.decode(byteArrayOf(), 168))
	}
	
	override fun createFragment(): Fragment? {
		return null
	}
}
