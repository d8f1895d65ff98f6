/*
 * A home tab entry with type code 102 that supplies an icon, a decoded event name, a decoded
 * FragmentObservable key and a reportShow that dispatches one decoded event; createFragment
 * returns null.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.util.text.TextHelper as StringCodec

class HomeTabEta(): TabItem() {

    override fun getIconRes(): Int {
        // Same drawable as HomeTabBeta, so the two tabs share an icon and differ by type code 102
        // versus 202.
        return R.drawable.f1q
    }

    override fun createFragment(): Fragment? = null

    override fun reportShow() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 124))
    }

    override fun getEventName(): String = StringCodec.decode(byteArrayOf(), 210)

    override fun getType() = 102

    override fun getFragmentProvider() = FragmentObservable(StringCodec.decode(byteArrayOf(), 34))
}
