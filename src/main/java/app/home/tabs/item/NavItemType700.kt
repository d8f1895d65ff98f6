/*
 * Defines nav tab type 700, which can never be selected whatever the app state. It still
 * dispatches a decoded show event, exposes its icon and event name, and offers a
 * FragmentObservable as page provider.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.ui.base2.TabItem
import app.util.text.TextHelper as ByteDecoder
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable

class NavItemType700 : TabItem() {

    /**
     * A fixed false, unlike type 300, whose check consults ItemRegistry.
     */
    override fun isSelectable(): Boolean {
        return false
    }

    override fun reportShow() {
        EventDispatcher.dispatch(ByteDecoder.decode(byteArrayOf(), 119))
    }

    override fun getType(): Int {
        return 700
    }

    override fun getIconRes(): Int {
        return R.drawable.sgu
    }

    override fun getEventName(): String {
        return ByteDecoder.decode(byteArrayOf(), 148)
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentObservable(ByteDecoder.decode(byteArrayOf(), 222))
    }

    override fun createFragment(): Fragment? {
        return null
    }
}
