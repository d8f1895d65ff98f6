/*
 * A home tab entry with type code 1200, the largest type code among the tabs shown, giving an
 * icon, a decoded event name and FragmentObservable key, and dispatching a decoded event from
 * reportShow.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.util.text.TextHelper as KeyedStringDecoder
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.util.text.TextHelper as StringCodec

class HomeTabGamma(): TabItem() {

    override fun getIconRes(): Int {
        return R.drawable.z3n
    }

    override fun createFragment(): Fragment? = null

    override fun reportShow() {
        EventDispatcher.dispatch(KeyedStringDecoder.decode(byteArrayOf(), 125))
    }

    override fun getEventName(): String = StringCodec.decode(byteArrayOf(), 234)

    override fun getType() = 1200

    override fun getFragmentProvider() = FragmentObservable(StringCodec.decode(byteArrayOf(), 173))
}
