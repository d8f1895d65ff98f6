/*
 * A home tab entry with type code 502 that reuses HomeTabAlpha's r02 icon and supplies its own
 * decoded event name, shown-event string and FragmentObservable key; createFragment returns null.
 */
package app.home.tabs.item

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.net.util.EventDispatcher
import app.util.text.TextHelper as KeyedStringDecoder
import app.ui.base2.TabItem
import com.ykandroidoya.vbctseasy.urm.krg.R
import app.util.text.TextHelper as StringCodec

class HomeTabTheta(): TabItem() {

    override fun getIconRes(): Int {
        return R.drawable.r02
    }

    override fun createFragment(): Fragment? = null

    override fun reportShow() {
        EventDispatcher.dispatch(KeyedStringDecoder.decode(byteArrayOf(), 82))
    }

    override fun getEventName(): String = StringCodec.decode(byteArrayOf(), 71)

    override fun getType() = 502

    override fun getFragmentProvider() = FragmentObservable(KeyedStringDecoder.decode(byteArrayOf(), 105))
}
