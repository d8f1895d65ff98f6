/*
 * Defines nav tab type 600 with no selection or reporting gate of its own: it dispatches a decoded
 * show event, gives icon and event name, and routes its page through FragmentObservable.
 * ByteDecoder and StringDecoder both alias TextHelper, so they decode identically.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.ui.base2.TabItem
import app.util.text.TextHelper as ByteDecoder
import com.ykandroidoya.vbctseasy.urm.krg.R
import io.reactivex.rxjava3.core.Observable
import app.util.text.TextHelper as StringDecoder

class NavItemType600 : TabItem() {

    override fun reportShow() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 55))
    }

    override fun getType(): Int {
        return 600
    }

    override fun getIconRes(): Int {
        return R.drawable.mkw
    }

    override fun getEventName(): String {
        return ByteDecoder.decode(byteArrayOf(), 63)
    }

    override fun getFragmentProvider(): Observable<Fragment> {
        return FragmentObservable(ByteDecoder.decode(byteArrayOf(), 164))
    }

    /**
     * Returns null, so no fragment is created directly by this item.
     */
    override fun createFragment(): Fragment? {
        return null
    }
}
