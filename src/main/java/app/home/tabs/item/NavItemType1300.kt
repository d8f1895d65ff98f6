/*
 * Defines nav tab type 1300, which builds no fragment itself and hands out its page through a
 * FragmentObservable keyed by a decoded string. Its shouldReport answer depends only on AppProxy,
 * returning false whenever AppProxy reports enabled.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.net.util.AppProxy
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable
import app.util.text.TextHelper as StringDecoder

class NavItemType1300 : TabItem() {
	
	override fun reportShow() {
		EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 64))
	}
	
	/**
	 * True only while AppProxy.isEnabled() is false.
	 */
	override fun shouldReport(): Boolean {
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
	
	override fun getFragmentProvider(): Observable<Fragment> {
		return FragmentObservable(StringDecoder.decode(byteArrayOf(), 168))
	}
	
	/**
	 * Returns null, so no fragment is created directly by this item.
	 */
	override fun createFragment(): Fragment? {
		return null
	}
}
