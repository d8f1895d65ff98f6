/*
 * A home tab entry with type code 202 whose reportShow sends one decoded event through
 * EventDispatcher on every call, and whose screen is described by a FragmentObservable rather than
 * createFragment, which returns null.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.util.text.TextHelper as KeyedStringDecoder
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.util.text.TextHelper as StringCodec

class HomeTabBeta(): TabItem() {

    /**
     * Same drawable as HomeTabEta; only the type code and decoded strings tell these two tabs
     * apart.
     */
    override fun getIconRes(): Int {
        return R.drawable.f1q
    }

    override fun createFragment(): Fragment? = null

    override fun reportShow() {
        EventDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 234))
    }

    override fun getEventName(): String = KeyedStringDecoder.decode(byteArrayOf(), 192)

    override fun getType() = 202

    override fun getFragmentProvider() = FragmentObservable(StringCodec.decode(byteArrayOf(), 51))
}
